/*
 * Startup component contract: dependencies() names classes to create first; create(context) builds
 * this component's result.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer
{
    Object create(final Context context);

    List dependencies();
}
