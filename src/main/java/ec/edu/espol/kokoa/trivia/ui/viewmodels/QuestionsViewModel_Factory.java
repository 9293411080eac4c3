/*
 * Builds QuestionsViewModel instances for Dagger. The factory keeps a Provider of
 * TriviaRepository, and each get call asks that provider for a repository and passes it to the
 * static newInstance, which calls the constructor.
 */
package ec.edu.espol.kokoa.trivia.ui.viewmodels;

import dagger.internal.Factory;

import ec.edu.espol.kokoa.trivia.domain.repository.TriviaRepository;

import javax.inject.Provider;

public final class QuestionsViewModel_Factory implements Factory<QuestionsViewModel> {
  private final Provider<TriviaRepository> triviaProvider;

  public QuestionsViewModel_Factory(Provider<TriviaRepository> triviaProvider) {
    this.triviaProvider = triviaProvider;
  }

  @Override
  public QuestionsViewModel get() {
    // The repository is fetched again on every call, so whether view models share one repository
    // depends on the provider's scope.
    return newInstance(triviaProvider.get());
  }

  public static QuestionsViewModel_Factory create(Provider<TriviaRepository> triviaProvider) {
    return new QuestionsViewModel_Factory(triviaProvider);
  }

  public static QuestionsViewModel newInstance(TriviaRepository trivia) {
    return new QuestionsViewModel(trivia);
  }
}
