/*
 * Hosts the whole app as a Compose navigation graph that starts on the topics list and routes to a
 * topic's questions. The questions route carries the topic id and name as path segments; the id is
 * parsed back to Int before QuestionScreen gets it, and both screens share one NavController to
 * move between routes.
 */
package ec.edu.espol.kokoa.trivia

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import ec.edu.espol.kokoa.trivia.ui.screens.QuestionScreen
import ec.edu.espol.kokoa.trivia.ui.screens.TopicsScreen

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = "topics") {
                    composable("topics") { TopicsScreen(navController) }
                    // The !! calls and toInt expect the route built by TopicClickAction with a
                    // numeric id; a non-numeric topicId throws NumberFormatException here.
                    composable("questions/{topicId}/{topicName}") { entry ->
                        val arguments = entry.arguments!!
                        QuestionScreen(arguments.getString("topicId")!!.toInt(), arguments.getString("topicName")!!, navController)
                    }
                }
            }
        }
    }
}
