/*
 * Exposes the repository's topics as a StateFlow read once at construction; its value never
 * changes afterwards.
 */
package ec.edu.espol.kokoa.trivia.ui.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ec.edu.espol.kokoa.trivia.domain.repository.TriviaRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TopicsViewModel @Inject constructor(trivia: TriviaRepository) : ViewModel() {
    val topics = MutableStateFlow(trivia.getTopics()).asStateFlow()
}
