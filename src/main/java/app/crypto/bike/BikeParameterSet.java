/*
 * Defines three named parameter sets, each pairing a name string with an integer code stored
 * exactly as given.
 */
package app.crypto.bike;

public final class BikeParameterSet {
    public static final BikeParameterSet BIKE128 = new BikeParameterSet("bike128", 12323);
    public static final BikeParameterSet BIKE192 = new BikeParameterSet("bike192", 24659);
    public static final BikeParameterSet BIKE256 = new BikeParameterSet("bike256", 40973);

    public final String name;
    public final int code;

    public BikeParameterSet(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
