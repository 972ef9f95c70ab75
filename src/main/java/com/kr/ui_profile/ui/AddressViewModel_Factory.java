/*
 * Builds AddressViewModel instances for Dagger by holding one Provider per constructor dependency
 * and resolving them only when an instance is requested. Callers obtain the factory through
 * create, then call get, which asks each of the twelve providers for a value and passes them to
 * newInstance, which calls the AddressViewModel constructor. newInstance can also be called
 * directly with ready values, skipping the providers. The fields are declared in a different order
 * from the constructor parameters, so what must match the AddressViewModel constructor is the
 * argument order used in get and newInstance, not the field order.
 */
package com.kr.ui_profile.ui;

import coil.ImageLoader;

import com.kr.checkout_interactors.usecase.SetAddressToCartUseCase;
import com.kr.core_interactors.usecase.CitiesUseCase;
import com.kr.profile_interactors.addressusecase.AddNewAddressUseCase;
import com.kr.profile_interactors.addressusecase.AddressTypesUseCase;
import com.kr.profile_interactors.addressusecase.DeleteAddressUseCase;
import com.kr.profile_interactors.addressusecase.DistrictUseCase;
import com.kr.profile_interactors.addressusecase.FindLocationUseCase;
import com.kr.profile_interactors.addressusecase.GetAddressesUseCase;
import com.kr.profile_interactors.addressusecase.UpdateAddressUseCase;
import com.kr.profile_interactors.addressusecase.VerifiesAddressUseCase;
import com.kr.profile_interactors.checkout.CreateAndSetAddressToCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
    /**
     * Each provider is stored unresolved and is consulted only inside get, once per call.
     */
    private final Provider<AddNewAddressUseCase> addNewAddressUseCaseProvider;
    private final Provider<GetAddressesUseCase> addressesUseCaseProvider;
    private final Provider<AddressTypesUseCase> addressTypesUseCaseProvider;
    private final Provider<CreateAndSetAddressToCartUseCase> createAndSetAddressToCartUseCaseProvider;
    private final Provider<CitiesUseCase> citiesUseCaseProvider;
    private final Provider<DeleteAddressUseCase> deleteAddressesUseCaseProvider;
    private final Provider<DistrictUseCase> districtUseCaseProvider;
    private final Provider<FindLocationUseCase> findLocationUseCaseProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<SetAddressToCartUseCase> setAddressToCartUseCaseProvider;
    private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;
    private final Provider<VerifiesAddressUseCase> verifiesAddressUseCaseProvider;

    /**
     * Stores the providers and resolves none of them, so a dependency that cannot be built fails
     * when get runs, not when the factory is constructed.
     */
    public AddressViewModel_Factory(Provider<ImageLoader> imageLoader, Provider<GetAddressesUseCase> addressesUseCase, Provider<DeleteAddressUseCase> deleteAddressesUseCase, Provider<AddressTypesUseCase> addressTypesUseCase, Provider<AddNewAddressUseCase> addNewAddressUseCase, Provider<CitiesUseCase> citiesUseCasProvider, Provider<DistrictUseCase> districtUseCase, Provider<VerifiesAddressUseCase> verifiesAddressUseCase, Provider<FindLocationUseCase> findLocationUseCase, Provider<UpdateAddressUseCase> updateAddressesUseCasProvider, Provider<SetAddressToCartUseCase> setAddressToCartUseCase, Provider<CreateAndSetAddressToCartUseCase> createAndSetAddressToCartUseCase) {
        this.imageLoaderProvider = imageLoader;
        this.addressesUseCaseProvider = addressesUseCase;
        this.deleteAddressesUseCaseProvider = deleteAddressesUseCase;
        this.addressTypesUseCaseProvider = addressTypesUseCase;
        this.addNewAddressUseCaseProvider = addNewAddressUseCase;
        // The parameter citiesUseCasProvider lands in citiesUseCaseProvider, and
        // updateAddressesUseCasProvider lands in updateAddressUseCaseProvider below; the names
        // differ but the types tie each one to its field.
        this.citiesUseCaseProvider = citiesUseCasProvider;
        this.districtUseCaseProvider = districtUseCase;
        this.verifiesAddressUseCaseProvider = verifiesAddressUseCase;
        this.findLocationUseCaseProvider = findLocationUseCase;
        this.updateAddressUseCaseProvider = updateAddressesUseCasProvider;
        this.setAddressToCartUseCaseProvider = setAddressToCartUseCase;
        this.createAndSetAddressToCartUseCaseProvider = createAndSetAddressToCartUseCase;
    }

    @Override
    public AddressViewModel get() {
        // Providers are read in constructor order: image loader, addresses, delete, address types,
        // add, cities, district, verify, find location, update, set-address-to-cart, then
        // create-and-set. Every call builds a new AddressViewModel because newInstance uses new,
        // so nothing is cached here.
        return newInstance(this.imageLoaderProvider.get(), this.addressesUseCaseProvider.get(), this.deleteAddressesUseCaseProvider.get(), this.addressTypesUseCaseProvider.get(), this.addNewAddressUseCaseProvider.get(), this.citiesUseCaseProvider.get(), this.districtUseCaseProvider.get(), this.verifiesAddressUseCaseProvider.get(), this.findLocationUseCaseProvider.get(), this.updateAddressUseCaseProvider.get(), this.setAddressToCartUseCaseProvider.get(), this.createAndSetAddressToCartUseCaseProvider.get());
    }

    /**
     * Returns a new factory on each call with no shared instance, unlike the stateless key factory
     * that hands out one holder-held instance.
     */
    public static AddressViewModel_Factory create(Provider<ImageLoader> imageLoader, Provider<GetAddressesUseCase> addressesUseCase, Provider<DeleteAddressUseCase> deleteAddressesUseCase, Provider<AddressTypesUseCase> addressTypesUseCase, Provider<AddNewAddressUseCase> addNewAddressUseCase, Provider<CitiesUseCase> citiesUseCase, Provider<DistrictUseCase> districtUseCase, Provider<VerifiesAddressUseCase> verifiesAddressUseCase, Provider<FindLocationUseCase> findLocationUseCase, Provider<UpdateAddressUseCase> updateAddressesUseCasProvider, Provider<SetAddressToCartUseCase> setAddressToCartUseCase, Provider<CreateAndSetAddressToCartUseCase> createAndSetAddressToCartUseCase) {
        return new AddressViewModel_Factory(imageLoader, addressesUseCase, deleteAddressesUseCase, addressTypesUseCase, addNewAddressUseCase, citiesUseCase, districtUseCase, verifiesAddressUseCase, findLocationUseCase, updateAddressesUseCasProvider, setAddressToCartUseCase, createAndSetAddressToCartUseCase);
    }

    /**
     * Calls the AddressViewModel constructor with its values passed through unchanged and
     * unchecked. If that constructor's parameters change, this method, get, create and the factory
     * constructor all have to be changed to the same order.
     */
    public static AddressViewModel newInstance(ImageLoader imageLoader, GetAddressesUseCase addressesUseCase, DeleteAddressUseCase deleteAddressesUseCase, AddressTypesUseCase addressTypesUseCase, AddNewAddressUseCase addNewAddressUseCase, CitiesUseCase citiesUseCase, DistrictUseCase districtUseCase, VerifiesAddressUseCase verifiesAddressUseCase, FindLocationUseCase findLocationUseCase, UpdateAddressUseCase updateAddressesUseCase, SetAddressToCartUseCase setAddressToCartUseCase, CreateAndSetAddressToCartUseCase createAndSetAddressToCartUseCase) {
        return new AddressViewModel(imageLoader, addressesUseCase, deleteAddressesUseCase, addressTypesUseCase, addNewAddressUseCase, citiesUseCase, districtUseCase, verifiesAddressUseCase, findLocationUseCase, updateAddressesUseCase, setAddressToCartUseCase, createAndSetAddressToCartUseCase);
    }
}
