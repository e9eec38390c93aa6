package rocks.tommylee.apps.dailystoicism

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rocks.tommylee.apps.alsano.model.AuthorUiModel
import rocks.tommylee.apps.alsano.model.QuoteUiModel
import rocks.tommylee.apps.alsano.model.Tag

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModelJsonTest {
    private val adapter = Moshi.Builder().build().adapter(QuoteUiModel::class.java)

    @Test
    fun quoteRoundTripsThroughItsGeneratedAdapter() {
        val quote = QuoteUiModel(quoteId = 7, content = "Waste no more time.", bookmark = true,
            author = AuthorUiModel(id = 2, name = "Marcus Aurelius"), tags = listOf(Tag("time")))
        val back = adapter.fromJson(adapter.toJson(quote))!!
        assertEquals(7, back.quoteId)
        assertEquals("Waste no more time.", back.content)
        assertEquals(true, back.bookmark)
        assertEquals("Marcus Aurelius", back.author.name)
        assertEquals("time", back.tags.single().name)
    }

    @Test
    fun absentKeysTakeDefaultsButExplicitNullIsRejected() {
        val partial = adapter.fromJson("""{"quoteId":3,"author":{"name":"Seneca"}}""")!!
        assertEquals(3, partial.quoteId)
        assertEquals("", partial.content)
        assertEquals(-1, partial.author.id)
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"quoteId":null}""") }
    }
}
