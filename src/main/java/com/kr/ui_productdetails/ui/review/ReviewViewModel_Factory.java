/*
 * Builds a ReviewViewModel from an ImageLoader, an AddReviewUseCase and a GetReviewListUseCase,
 * each reached through a Provider. The constructor or create stores the three providers. get
 * queries them in that order and passes the results to newInstance, which calls the ViewModel
 * constructor, so each get call yields a new ViewModel.
 */
package com.kr.ui_productdetails.ui.review;

import coil.ImageLoader;

import com.kr.component_interactors.usecase.product.review.AddReviewUseCase;
import com.kr.component_interactors.usecase.product.review.GetReviewListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewViewModel_Factory implements Factory<ReviewViewModel> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AddReviewUseCase> addReviewUseCaseProvider;

  private final Provider<GetReviewListUseCase> getReviewListUseCaseProvider;

  public ReviewViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<AddReviewUseCase> addReviewUseCaseProvider,
      Provider<GetReviewListUseCase> getReviewListUseCaseProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    this.imageLoaderProvider = imageLoaderProvider;
    this.addReviewUseCaseProvider = addReviewUseCaseProvider;
    this.getReviewListUseCaseProvider = getReviewListUseCaseProvider;
  }

  @Override
  public ReviewViewModel get() {
    // A provider that throws stops construction before any ReviewViewModel exists.
    return newInstance(imageLoaderProvider.get(), addReviewUseCaseProvider.get(), getReviewListUseCaseProvider.get());
  }

  public static ReviewViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<AddReviewUseCase> addReviewUseCaseProvider,
      Provider<GetReviewListUseCase> getReviewListUseCaseProvider) {
    return new ReviewViewModel_Factory(imageLoaderProvider, addReviewUseCaseProvider, getReviewListUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies. Their order must match the ReviewViewModel constructor's
   * parameters.
   */
  public static ReviewViewModel newInstance(ImageLoader imageLoader,
      AddReviewUseCase addReviewUseCase, GetReviewListUseCase getReviewListUseCase) {
    return new ReviewViewModel(imageLoader, addReviewUseCase, getReviewListUseCase);
  }
}
