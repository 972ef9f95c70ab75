// Stand-in for the pay-later SDK's AppExecutors_Factory (co.aldarix.sdk, renamed, not in the tree).
package co.aldarix.sdk;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {

    @Override
    public AppExecutors get() {
        return new AppExecutors();
    }

    public static AppExecutors_Factory create() {
        return new AppExecutors_Factory();
    }
}
