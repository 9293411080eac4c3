/*
 * Read-only source of topics and of the questions belonging to a topic id.
 */
package ec.edu.espol.kokoa.trivia.domain.repository

import ec.edu.espol.kokoa.trivia.domain.model.Question
import ec.edu.espol.kokoa.trivia.domain.model.Topic

interface TriviaRepository {
    fun getTopics(): List<Topic>

    fun getQuestions(topicId: Int): List<Question>
}
