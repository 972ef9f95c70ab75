/*
 * Declares a configuration contract that extends the repro-configurations provider, with float,
 * boolean and long setters, a long getter and an enabled flag.
 */
package com.instabug.terminations.configuration;

import com.instabug.library.visualusersteps.ReproConfigurationsProvider;

public interface b extends ReproConfigurationsProvider {

    void a(float value);

    void a(boolean enabled);

    void b(long value);

    long d();

    boolean isEnabled();
}
