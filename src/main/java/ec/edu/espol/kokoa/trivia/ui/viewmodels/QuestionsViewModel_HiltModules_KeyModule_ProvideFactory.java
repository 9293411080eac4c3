/*
 * Supplies the Boolean marker entry for QuestionsViewModel's key. Both get and the static provide
 * defer to KeyModule.provide, which returns true. create hands out one shared instance, made
 * lazily when InstanceHolder is first loaded.
 */
package ec.edu.espol.kokoa.trivia.ui.viewmodels;

import dagger.internal.Factory;

public final class QuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuestionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final QuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
