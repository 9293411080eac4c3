/*
 * Holds one quiz round for a topic: its questions, the option picked per question, and, after
 * verification, which option ids count as correct or incorrect. loadQuestions must run first and
 * resets the round; chooseOption then records picks, and verifyAnswers either asks for the missing
 * answers or fills both result sets and reports the score. State is exposed as read-only
 * StateFlows, and one-shot messages go through a channel.
 */
package ec.edu.espol.kokoa.trivia.ui.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ec.edu.espol.kokoa.trivia.domain.model.Question
import ec.edu.espol.kokoa.trivia.domain.repository.TriviaRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class QuestionsViewModel @Inject constructor(private val trivia: TriviaRepository) : ViewModel() {
    private val _questions = MutableStateFlow(emptyList<Question>())
    val questions = _questions.asStateFlow()

    // Question id -> chosen option id.
    private val _chosenOptions = MutableStateFlow(emptyMap<Int, Int>())
    val chosenOptions = _chosenOptions.asStateFlow()

    private val _incorrectAnswers = MutableStateFlow(emptySet<Int>())
    val incorrectAnswers = _incorrectAnswers.asStateFlow()
    private val _correctAnswers = MutableStateFlow(emptySet<Int>())
    val correctAnswers = _correctAnswers.asStateFlow()

    // Buffered, so a message sent before the screen collects is kept.
    private val _messages = Channel<String>(Channel.BUFFERED)
    val messages = _messages.receiveAsFlow()

    fun loadQuestions(topicId: Int) {
        _questions.value = trivia.getQuestions(topicId)
        _chosenOptions.value = emptyMap()
        _incorrectAnswers.value = emptySet()
        _correctAnswers.value = emptySet()
    }

    fun chooseOption(questionId: Int, optionId: Int) {
        // Adding a pair whose question key already exists replaces it, so choosing twice keeps
        // only the last option.
        _chosenOptions.value += questionId to optionId
    }

    fun verifyAnswers() {
        val chosen = _chosenOptions.value
        // Any question without a pick stops here and leaves both result sets as they were; an
        // empty question list passes and scores 0 of 0.
        if (_questions.value.any { it.id !in chosen }) {
            // trySend does not suspend; it fails only when the buffer is full.
            _messages.trySend("Responde todas las preguntas")
            return
        }
        // Correct covers every right option, chosen or not, while incorrect holds only chosen ids
        // that are not right: picks {1→1, 2→4, 3→8} against right {2, 4, 8} give incorrect {1} and
        // correct {2, 4, 8}.
        val rightOptions = _questions.value.flatMap { it.options }.filter { it.isCorrect }.map { it.id }.toSet()
        _incorrectAnswers.value = chosen.values.toSet() - rightOptions
        _correctAnswers.value = rightOptions
        // Counts the chosen options that are right, so the example above yields "Acertaste 2 de
        // 3".
        _messages.trySend("Acertaste ${chosen.values.count { it in rightOptions }} de ${_questions.value.size}")
    }
}
