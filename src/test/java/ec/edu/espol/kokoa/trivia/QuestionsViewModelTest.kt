/*
 * Runs the questions view model against the real JSON data under Robolectric and checks a whole
 * round: replacing a pick, splitting wrong from right on verify, reading the score message and
 * resetting on another topic. The expected ids depend on the contents of the bundled data file.
 */
package ec.edu.espol.kokoa.trivia

import androidx.test.core.app.ApplicationProvider
import ec.edu.espol.kokoa.trivia.data.RawTriviaRepository
import ec.edu.espol.kokoa.trivia.ui.viewmodels.QuestionsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionsViewModelTest {
    // Through the repository that reads the app's data file.
    private val viewModel = QuestionsViewModel(RawTriviaRepository(ApplicationProvider.getApplicationContext()))

    @Test
    fun choosingAgainReplacesTheChoiceVerifySplitsWrongFromRightAndAnotherTopicStartsClean() {
        viewModel.loadQuestions(1)
        assertEquals(listOf(1, 2, 3), viewModel.questions.value.map { it.id })
        // Question 1 is answered with 2 and then 1, so only 1→1 remains.
        listOf(1 to 2, 1 to 1, 2 to 4, 3 to 8).forEach { (question, option) -> viewModel.chooseOption(question, option) }
        assertEquals(mapOf(1 to 1, 2 to 4, 3 to 8), viewModel.chosenOptions.value)
        viewModel.verifyAnswers()
        assertEquals(setOf(1), viewModel.incorrectAnswers.value)
        assertEquals(setOf(2, 4, 8), viewModel.correctAnswers.value)
        // The buffered channel still holds the score sent by verifyAnswers, so first() returns at
        // once without any running collector.
        assertEquals("Acertaste 2 de 3", runBlocking { viewModel.messages.first() })
        viewModel.loadQuestions(2)
        assertEquals(listOf(4, 5, 6), viewModel.questions.value.map { it.id })
        assertEquals(emptyMap<Int, Int>(), viewModel.chosenOptions.value)
        // Checks the union, so a stale id in either set fails.
        assertEquals(emptySet<Int>(), viewModel.incorrectAnswers.value + viewModel.correctAnswers.value)
    }
}
