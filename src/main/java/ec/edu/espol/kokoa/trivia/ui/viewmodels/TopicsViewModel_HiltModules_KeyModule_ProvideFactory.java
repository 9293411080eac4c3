/*
 * Supplies the true marker entry for TopicsViewModel's key. get and provide both return
 * KeyModule.provide. create returns a single instance held in InstanceHolder, which is built only
 * when that holder class is first loaded.
 */
package ec.edu.espol.kokoa.trivia.ui.viewmodels;

import dagger.internal.Factory;

public final class TopicsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TopicsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TopicsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TopicsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopicsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
