/*
 * Supplies topics and their questions from a bundled JSON resource and binds it as the app's
 * TriviaRepository. The file is parsed into JSON objects when the singleton is built; each call
 * then maps those objects into fresh Topic or Question lists.
 */
package ec.edu.espol.kokoa.trivia.data

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ec.edu.espol.kokoa.trivia.R
import ec.edu.espol.kokoa.trivia.domain.model.Option
import ec.edu.espol.kokoa.trivia.domain.model.Question
import ec.edu.espol.kokoa.trivia.domain.model.Topic
import ec.edu.espol.kokoa.trivia.domain.repository.TriviaRepository
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray

// Reads res/raw/trivia.json once.
@Singleton
class RawTriviaRepository @Inject constructor(@ApplicationContext context: Context) : TriviaRepository {
    /**
     * Parsing runs on whichever thread first injects this; malformed JSON throws here, while a
     * missing key only throws later, in the getter that reads it.
     */
    private val topics = context.resources.openRawResource(R.raw.trivia).bufferedReader()
        .use { JSONArray(it.readText()).map(JSONArray::getJSONObject) }

    override fun getTopics() = topics.map { Topic(it.getInt("id"), it.getString("name")) }

    /**
     * An unknown topic id gives an empty list, not an error. An option is correct when its id
     * equals the question's answer: answer 4 with options [3, a] and [4, b] marks only b as
     * correct.
     */
    override fun getQuestions(topicId: Int) =
        topics.find { it.getInt("id") == topicId }?.getJSONArray("questions")?.map(JSONArray::getJSONObject).orEmpty().map { question ->
            val answer = question.getInt("answer")
            // Each option is [id, text].
            val options = question.getJSONArray("options").map(JSONArray::getJSONArray)
                .map { Option(it.getInt(0), it.getString(1), it.getInt(0) == answer) }
            Question(question.getInt("id"), question.getString("text"), options)
        }

    /**
     * Calls item with each index from 0 until length(), so method references such as
     * JSONArray::getJSONObject read every element with its type.
     */
    private fun <T> JSONArray.map(item: JSONArray.(Int) -> T): List<T> = (0 until length()).map { item(it) }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class TriviaModule {
    @Binds
    abstract fun bindTriviaRepository(repository: RawTriviaRepository): TriviaRepository
}
