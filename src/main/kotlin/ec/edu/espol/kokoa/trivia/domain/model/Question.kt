/*
 * Question and option data; each option carries whether it is correct.
 */
package ec.edu.espol.kokoa.trivia.domain.model

data class Question(val id: Int, val text: String, val options: List<Option>)

// Option ids are unique across all topics.
data class Option(val id: Int, val text: String, val isCorrect: Boolean)
