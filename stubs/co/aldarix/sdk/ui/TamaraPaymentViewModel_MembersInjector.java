// Stand-in for the pay-later SDK's TamaraPaymentViewModel_MembersInjector (co.aldarix.sdk, renamed, not in the tree).
package co.aldarix.sdk.ui;

import co.aldarix.sdk.repository.CheckOutRepository;

public final class TamaraPaymentViewModel_MembersInjector {

    public static void injectRepository(TamaraPaymentViewModel instance, CheckOutRepository repository) {
        instance.repository = repository;
    }
}
