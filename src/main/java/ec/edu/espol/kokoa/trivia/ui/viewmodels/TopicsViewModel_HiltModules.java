/*
 * Registers TopicsViewModel in two Dagger map multibindings under a lazy class key. KeyModule
 * contributes a true marker entry, and BindsModule maps the same key to the TopicsViewModel
 * instance seen as a ViewModel.
 */
package ec.edu.espol.kokoa.trivia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TopicsViewModel_HiltModules {
  private TopicsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopicsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopicsViewModel.class)
    public abstract ViewModel binds(TopicsViewModel vm);
  }
}
