/*
 * Defines three shared parameter-set constants, each identified by its name field; with no equals
 * defined, separately constructed instances are unequal to them.
 */
package crypto.hqc;

public final class HqcParameters {
    public static final HqcParameters HQC128 = new HqcParameters("hqc-128", 384);
    public static final HqcParameters HQC192 = new HqcParameters("hqc-192", 640);
    public static final HqcParameters HQC256 = new HqcParameters("hqc-256", 640);
    public final String name;
    public HqcParameters(String name, int maxPayloadSize) {
        this.name = name;
        // The result is not kept
        Math.ceil(maxPayloadSize /128);
    }
}
