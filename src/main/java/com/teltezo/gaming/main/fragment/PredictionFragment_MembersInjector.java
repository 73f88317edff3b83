/*
 * Supplies an existing PredictionFragment with five collaborators: a Retrofit client, a
 * PredictionQuestionNoAdapter, a PredictionQuestionsAdapter, its presenter and a Mixpanel client.
 * Construction stores one provider per field. injectMembers later reads every provider once and
 * assigns the results to the fragment's fields, and each static inject method sets one field from
 * a value handed in. The two adapters have distinct types, so each provider matches exactly one
 * field, and swapping the constructor arguments fails to compile.
 */
package com.teltezo.gaming.main.fragment;

import com.teltezo.gaming.main.adapter.PredictionQuestionNoAdapter;
import com.teltezo.gaming.main.adapter.PredictionQuestionsAdapter;
import com.teltezo.gaming.main.presenter.PredictionPresenter;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PredictionFragment_MembersInjector implements MembersInjector<PredictionFragment> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PredictionQuestionNoAdapter> predictionQuestionNoAdapterProvider;

  private final Provider<PredictionQuestionsAdapter> predictionQuestionsAdapterProvider;

  private final Provider<PredictionPresenter> predictionPresenterProvider;

  private final Provider<MixpanelAPI> mixPanelProvider;

  /**
   * None of the providers is called here; dependencies are resolved only when injectMembers runs.
   */
  public PredictionFragment_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<PredictionQuestionNoAdapter> predictionQuestionNoAdapterProvider,
      Provider<PredictionQuestionsAdapter> predictionQuestionsAdapterProvider,
      Provider<PredictionPresenter> predictionPresenterProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    this.retrofitProvider = retrofitProvider;
    this.predictionQuestionNoAdapterProvider = predictionQuestionNoAdapterProvider;
    this.predictionQuestionsAdapterProvider = predictionQuestionsAdapterProvider;
    this.predictionPresenterProvider = predictionPresenterProvider;
    this.mixPanelProvider = mixPanelProvider;
  }

  /**
   * Equivalent to the constructor, with the result typed as the MembersInjector interface.
   */
  public static MembersInjector<PredictionFragment> create(
      Provider<Retrofit> retrofitProvider,
      Provider<PredictionQuestionNoAdapter> predictionQuestionNoAdapterProvider,
      Provider<PredictionQuestionsAdapter> predictionQuestionsAdapterProvider,
      Provider<PredictionPresenter> predictionPresenterProvider,
      Provider<MixpanelAPI> mixPanelProvider) {
    return new PredictionFragment_MembersInjector(
        retrofitProvider,
        predictionQuestionNoAdapterProvider,
        predictionQuestionsAdapterProvider,
        predictionPresenterProvider,
        mixPanelProvider);
  }

  @Override
  public void injectMembers(PredictionFragment instance) {
    // Each call queries all five providers again, so injecting the same fragment twice reassigns
    // every field with whatever the providers return on that call. A provider that throws stops
    // the sequence, and the fields before it stay set.
    instance.retrofit = retrofitProvider.get();
    instance.predictionQuestionNoAdapter = predictionQuestionNoAdapterProvider.get();
    instance.predictionQuestionsAdapter = predictionQuestionsAdapterProvider.get();
    instance.predictionPresenter = predictionPresenterProvider.get();
    instance.mixPanel = mixPanelProvider.get();
  }

  public static void injectRetrofit(PredictionFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectPredictionQuestionNoAdapter(
      PredictionFragment instance, PredictionQuestionNoAdapter predictionQuestionNoAdapter) {
    instance.predictionQuestionNoAdapter = predictionQuestionNoAdapter;
  }

  /**
   * Sets only the questions adapter, leaving the PredictionQuestionNoAdapter field and the other
   * fields untouched.
   */
  public static void injectPredictionQuestionsAdapter(
      PredictionFragment instance, PredictionQuestionsAdapter predictionQuestionsAdapter) {
    instance.predictionQuestionsAdapter = predictionQuestionsAdapter;
  }

  public static void injectPredictionPresenter(
      PredictionFragment instance, PredictionPresenter predictionPresenter) {
    instance.predictionPresenter = predictionPresenter;
  }

  public static void injectMixPanel(PredictionFragment instance, MixpanelAPI mixPanel) {
    instance.mixPanel = mixPanel;
  }
}
