/*
 * Shows the questions for one topic, lets the user pick options, check them and go back to the
 * topic list. Four StateFlows from the view model drive rendering. The question list feeds the
 * LazyColumn. Chosen options and the incorrect and correct answer sets decide each option's colors
 * through two shared lambdas passed to QuestionItem. Questions load whenever topicId changes, and
 * view model messages are shown as toasts while the screen stays composed.
 */
package ec.edu.espol.kokoa.trivia.ui.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ec.edu.espol.kokoa.trivia.ui.composables.Logo
import ec.edu.espol.kokoa.trivia.ui.viewmodels.QuestionsViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
fun QuestionScreen(
    topicId: Int,
    topicName: String,
    navController: NavController,
    viewModel: QuestionsViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
) {
    // Información de contexto
    val context = LocalContext.current

    // Estados de la screen
    val questions = viewModel.questions.collectAsState()
    val chosenOptions = viewModel.chosenOptions.collectAsState()
    val incorrectAnswers = viewModel.incorrectAnswers.collectAsState()
    val correctAnswers = viewModel.correctAnswers.collectAsState()

    // Funciones helper
    val isChosen = remember(chosenOptions) {
        { idPregunta: Int, idInciso: Int ->
            chosenOptions.value[idPregunta] == idInciso
        }
    }
    // Checks run in order, so an option id in the incorrect set shows red even if it is also
    // correct or chosen; the answer sets are looked up by option id alone, not by question. Marked
    // @Composable because it reads MaterialTheme.
    val optionBackgroundColor = @Composable { idPregunta: Int, idInciso: Int ->
        when {
            incorrectAnswers.value.contains(idInciso) -> Color.Red.copy(alpha = 0.3f)
            correctAnswers.value.contains(idInciso) -> MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
            isChosen(idPregunta, idInciso) -> MaterialTheme.colorScheme.tertiary.copy(alpha = 0.3f)
            else -> Color.Transparent
        }
    }
    // Uses the same order of checks as the background, with full-strength colors instead of 0.3
    // alpha, so text and background agree on an option's state.
    val optionTextColor = @Composable { idPregunta: Int, idInciso: Int ->
        when {
            incorrectAnswers.value.contains(idInciso) -> Color.Red
            correctAnswers.value.contains(idInciso) -> MaterialTheme.colorScheme.primary
            isChosen(idPregunta, idInciso) -> MaterialTheme.colorScheme.tertiary
            else -> MaterialTheme.colorScheme.onSurface
        }
    }

    // Efectos de lado
    LaunchedEffect(topicId) {
        // Reruns only when topicId changes, so recompositions for the same topic do not reload.
        viewModel.loadQuestions(topicId)
    }

    // With a constant key, the collector starts once and lives until the screen leaves
    // composition, using the context captured on that first run.
    LaunchedEffect(true) {
        viewModel.messages.collectLatest { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    // Componentes UI
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Preguntas", fontSize = 32.sp)
        Text(
            text = buildAnnotatedString {
                append("Que tanto sabes sobre ")
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold
                    )
                ) { append(topicName) }
                append("?")
            }, fontSize = 24.sp)

        Spacer(Modifier.height(16.dp))

        // The weight gives the list the leftover height, so the buttons and logo below stay on
        // screen however many questions there are.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(questions.value) { question ->
                QuestionItem(
                    question = question,
                    optionBackgroundColor = optionBackgroundColor,
                    viewModel = viewModel,
                    optionTextColor = optionTextColor
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        Button(onClick = { viewModel.verifyAnswers() }, modifier = Modifier.fillMaxWidth()) {
            verifyButtonLabel()
        }
        // Navigates by route without popping, so this screen stays on the back stack under the
        // topic list.
        Button(
            onClick = { navController.navigate("topics") },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.secondary
            )
        ) {
            topicsButtonLabel()
        }

        Logo()
    }
}
