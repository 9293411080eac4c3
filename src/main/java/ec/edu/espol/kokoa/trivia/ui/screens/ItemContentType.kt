/*
 * Turns a per-topic content-type function into one keyed by list index over the same items.
 */
package ec.edu.espol.kokoa.trivia.ui.screens

import ec.edu.espol.kokoa.trivia.domain.model.Topic

class ItemContentType(
    private val contentType: (Topic) -> Any?,
    private val items: List<Topic>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
