/*
 * Renders one topic of a lazy list as a full-width elevated card. The item function is built once
 * from the topic list and NavController, then called per index. The card's click action and
 * content are both built from the topic at that index.
 */
package ec.edu.espol.kokoa.trivia.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import ec.edu.espol.kokoa.trivia.domain.model.Topic

@OptIn(ExperimentalMaterial3Api::class)
class ItemContent(
    private val items: List<Topic>,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, because the list is read directly and any
        // index outside that range throws.
        val topic = items[index]
        ElevatedCard(
            onClick = TopicClickAction(navController, topic),
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            content = { TopicCardContent(topic) },
        )
    }
}
