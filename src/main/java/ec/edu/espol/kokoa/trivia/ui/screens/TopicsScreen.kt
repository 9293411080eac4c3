/*
 * Lists the topics held by the topics view model and opens a topic's questions when one is picked.
 * The view model's topics flow is collected as Compose state, so the lazy list recomposes with its
 * current value, one item per topic index. TopicClickAction turns a topic into a navigation to the
 * questions route that MainActivity registers.
 */
package ec.edu.espol.kokoa.trivia.ui.screens

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ec.edu.espol.kokoa.trivia.domain.model.Topic
import ec.edu.espol.kokoa.trivia.ui.viewmodels.TopicsViewModel

@Composable
fun TopicsScreen(
    navController: NavController,
    viewModel: TopicsViewModel = hiltViewModel(),
) {
    val topics by viewModel.topics.collectAsState()

    LazyColumn(modifier = Modifier.padding(16.dp)) {
        val itemContent = ItemContent(topics, navController)
        items(topics.size, contentType = ItemContentType({ null }, topics)) { index ->
            itemContent(this, index)
        }
    }
}

/**
 * Navigates to questions/{id}/{name}; the name is URI-encoded so spaces, slashes or accented
 * letters stay inside one path segment of the route.
 */
class TopicClickAction(
    private val navController: NavController,
    private val topic: Topic,
) : () -> Unit {
    override fun invoke() = navController.navigate("questions/${topic.id}/${Uri.encode(topic.name)}")
}

@Composable
fun TopicCardContent(topic: Topic) {
    Text(topic.name, fontSize = 20.sp, modifier = Modifier.padding(16.dp))
}
