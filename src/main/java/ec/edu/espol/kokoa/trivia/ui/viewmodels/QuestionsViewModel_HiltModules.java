/*
 * Registers QuestionsViewModel in two Dagger map multibindings keyed lazily by its class.
 * KeyModule adds a true entry that marks the class as present, and BindsModule maps the same key
 * to the instance, typed as ViewModel.
 */
package ec.edu.espol.kokoa.trivia.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuestionsViewModel_HiltModules {
  private QuestionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuestionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Being abstract, this method needs no body, since Dagger supplies the bound
     * QuestionsViewModel itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuestionsViewModel.class)
    public abstract ViewModel binds(QuestionsViewModel vm);
  }
}
