/*
 * Builds TopicsViewModel instances for Dagger. Each get call takes a TriviaRepository from the
 * stored Provider and hands it to newInstance, which calls the constructor. create is the static
 * way to wrap a provider in this factory.
 */
package ec.edu.espol.kokoa.trivia.ui.viewmodels;

import dagger.internal.Factory;

import ec.edu.espol.kokoa.trivia.domain.repository.TriviaRepository;

import javax.inject.Provider;

public final class TopicsViewModel_Factory implements Factory<TopicsViewModel> {
  private final Provider<TriviaRepository> triviaProvider;

  public TopicsViewModel_Factory(Provider<TriviaRepository> triviaProvider) {
    this.triviaProvider = triviaProvider;
  }

  @Override
  public TopicsViewModel get() {
    // A repository is requested per call, so sharing one across view models depends on how the
    // provider is scoped.
    return newInstance(triviaProvider.get());
  }

  public static TopicsViewModel_Factory create(Provider<TriviaRepository> triviaProvider) {
    return new TopicsViewModel_Factory(triviaProvider);
  }

  public static TopicsViewModel newInstance(TriviaRepository trivia) {
    return new TopicsViewModel(trivia);
  }
}
