// Stand-in for the pay-later SDK's CheckOutRepository (co.aldarix.sdk, renamed, not in the tree): holds the executors and the server API.
package co.aldarix.sdk.repository;

import co.aldarix.sdk.AppExecutors;
import co.aldarix.sdk.api.Service;

public class CheckOutRepository {
    final AppExecutors appExecutors;
    final Service service;

    public CheckOutRepository(AppExecutors appExecutors, Service service) {
        this.appExecutors = appExecutors;
        this.service = service;
    }
}
