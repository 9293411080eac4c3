/*
 * Renders one question as a bold heading followed by one tappable row per option, and supplies the
 * labels for the verify and topics buttons. Each row asks the two caller-supplied color functions
 * for its colors by question and option id, so the caller decides how chosen, correct and
 * incorrect options look. A tap passes the same pair to the view model's chooseOption, which
 * changes the state those color functions read.
 */
package ec.edu.espol.kokoa.trivia.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ec.edu.espol.kokoa.trivia.domain.model.Question
import ec.edu.espol.kokoa.trivia.ui.viewmodels.QuestionsViewModel

@Composable
fun QuestionItem(
    question: Question,
    optionBackgroundColor: @Composable (Int, Int) -> Color,
    viewModel: QuestionsViewModel,
    optionTextColor: @Composable (Int, Int) -> Color,
) {
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Text(question.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // Rows follow the options' list order; background and clickable come before padding, so
        // the fill and the tap area both cover the whole padded, full-width row.
        question.options.forEach { option ->
            Text(
                text = option.text,
                color = optionTextColor(question.id, option.id),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(optionBackgroundColor(question.id, option.id))
                    .clickable { viewModel.chooseOption(question.id, option.id) }
                    .padding(8.dp)
            )
        }
    }
}

/**
 * Plain labels whose texts the UI tests find and click.
 */
@Composable
fun verifyButtonLabel() {
    Text("Verificar")
}

@Composable
fun topicsButtonLabel() {
    Text("Temas")
}
