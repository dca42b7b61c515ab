/*
 * Parses an interaction analysis answer whose modified output holds one given message, and shows
 * that validate, not parsing, rejects a message without content.
 */
package com.solridor.api.models.interactions

import com.solridor.api.core.ClientOptions
import com.solridor.api.errors.InvalidDataException
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class InteractionAnalyzeResponseTest {

    /**
     * The argument is spliced in as raw JSON, so it must be a complete JSON object; parsing
     * accepts it even when content is missing.
     */
    private fun answer(modifiedOutput: String) = ClientOptions.jsonMapper().readValue(
        """
        {"analysis": [{"name": "pii", "detected": true}],
         "analyzed_data": {"input": {"messages": [{"role": "user", "content": "mail me at a@b.c"}]},
                           "output": {"messages": [{"role": "assistant", "content": "ok a@b.c"}]}},
         "modified_data": {"input": {"messages": [{"role": "user", "content": "mail me at [EMAIL]"}]},
                           "output": {"messages": [$modifiedOutput]}},
         "evaluation": {"action": "redact", "has_detections": true}}
        """,
        InteractionAnalyzeResponse::class.java,
    )

    @Test
    fun modifiedOutputMessageWithoutContentFails() {
        assertThrows(InvalidDataException::class.java) { answer("""{"role": "assistant"}""").validate() }
    }

    @Test
    fun sameAnswerWithContentPasses() {
        answer("""{"role": "assistant", "content": "ok [EMAIL]"}""").validate()
    }
}
