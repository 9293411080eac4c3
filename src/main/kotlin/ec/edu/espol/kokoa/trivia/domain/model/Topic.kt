/*
 * A topic's id, used to fetch its questions, and its display name.
 */
package ec.edu.espol.kokoa.trivia.domain.model

data class Topic(val id: Int, val name: String)
