/*
 * Drives MainActivity through Compose UI tests under Robolectric with native graphics, so rendered
 * pixels can be read. Helpers click or check nodes by their text, and mark classifies an option
 * row by its background color. The tests open a topic and go back, then check the score toast and
 * the marks after verifying.
 */
package ec.edu.espol.kokoa.trivia

import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TriviaAppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Clicks in argument order; each text must match exactly one node or the lookup fails.
     */
    private fun click(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).performClick() }

    private fun shown(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).assertIsDisplayed() }

    // An option's fill, read at the row's right end where no text is drawn.
    private fun mark(text: String) =
        rule.onNodeWithText(text).captureToImage().toPixelMap().let { it[it.width - 2, it.height / 2] }.run {
            // Order matters: strong red with low green counts as incorrect before the broader
            // blue-over-red and red-over-blue checks, and equal red and blue, as in white, falls
            // through to none.
            when {
                red > 0.95f && green < 0.8f -> "incorrect"
                blue > red -> "correct"
                red > blue -> "chosen"
                else -> "none"
            }
        }

    @Test
    fun startListsTopicsOpensOneAndGoesBack() {
        shown("Geografía", "Ciencia", "Historia")
        click("Ciencia")
        shown("Que tanto sabes sobre Ciencia?", "¿Cuál es el símbolo químico del oro?", "Au")
        rule.onNodeWithContentDescription("Logo").assertIsDisplayed()
        click("Temas")
        shown("Geografía")
    }

    @Test
    fun verifyShowsTheScoreAndMarksTheAnswers() {
        // Eloy Alfaro is replaced by Vicente Rocafuerte on the same question, so one of two is
        // right. Juan José Flores is never picked yet still shows as correct, because every right
        // option is marked.
        click("Historia", "1492", "Eloy Alfaro", "Vicente Rocafuerte", "Verificar")
        // Lets the message be collected and the toast shown before it is read.
        rule.waitForIdle()
        assertEquals("Acertaste 1 de 2", ShadowToast.getTextOfLatestToast())
        assertEquals(
            listOf("correct", "none", "incorrect", "correct"),
            listOf("1492", "Eloy Alfaro", "Vicente Rocafuerte", "Juan José Flores").map(::mark)
        )
    }

    @Test
    fun verifyWithAQuestionUnansweredMarksNothing() {
        // Only one pick is made before verifying, so verification stops early: the pick keeps its
        // chosen fill and nothing is marked correct or incorrect.
        click("Geografía", "Guayaquil", "Verificar")
        rule.waitForIdle()
        assertEquals("Responde todas las preguntas", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("chosen", "none"), listOf("Guayaquil", "Quito").map(::mark))
    }
}
