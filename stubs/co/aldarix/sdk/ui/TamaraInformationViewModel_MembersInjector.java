// Stand-in for the pay-later SDK's TamaraInformationViewModel_MembersInjector (co.aldarix.sdk, renamed, not in the tree).
package co.aldarix.sdk.ui;

import co.aldarix.sdk.repository.InformationRepository;

public final class TamaraInformationViewModel_MembersInjector {

    public static void injectRepository(TamaraInformationViewModel instance, InformationRepository repository) {
        instance.repository = repository;
    }
}
