/*
 * Checks that scans create models, that those models show up as model cards, and that the models
 * can be filtered and deleted. Two scans are requested in order, risky first, under a random name
 * family so that cards from other tests on the shared stub server do not match. The card filters
 * on name, creation time and severity must each select exactly one of the two.
 */
package com.solridor.api

import com.solridor.api.errors.ServiceException
import com.solridor.api.models.models.cards.CardListParams
import java.nio.file.Path
import java.util.UUID
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class ModelsJobTest {

    private val client = StubServer.client()

    @TempDir lateinit var dir: Path

    @Test
    fun modelsComeFromScansAndListAsCards() {
        val family = "cards-${UUID.randomUUID()}"
        val jobs = client.scans().jobs()
        val risky = jobs.retrieve(jobs.request(TestFiles.deepScan("$family-risky", TestFiles.osSystemPickle(dir))).scanId())
        val plain = jobs.retrieve(jobs.request(TestFiles.deepScan("$family-plain", TestFiles.numpy(dir))).scanId())
        val riskyId = risky.inventory().modelId()
        assertEquals("$family-risky", client.models().retrieve(riskyId).name())

        val cards = client.models().cards()
        // Every query made through this helper is narrowed to the current family before the given
        // filter applies.
        fun names(params: CardListParams.Builder) = cards.list(params.modelNameContains(family).build()).map { it.modelName() }
        val plainCard = cards.list(CardListParams.builder().modelNameEq("$family-plain").build()).single()
        assertEquals(plain.scanId(), plainCard.latestScanId().get())
        assertEquals(listOf("$family-plain"), names(CardListParams.builder().modelCreatedGte(plainCard.createdAt())))
        // Subtracting 1000 ns keeps the plain card out of the less-or-equal bound, so only risky
        // remains. This relies on risky having been created at least 1 µs earlier.
        assertEquals(listOf("$family-risky"), names(CardListParams.builder().modelCreatedLte(plainCard.createdAt().minusNanos(1000))))
        assertEquals(
            listOf("$family-risky"),
            names(CardListParams.builder().modscanSeverity(listOf(CardListParams.ModscanSeverity.HIGH))),
        )

        client.models().delete(riskyId)
        assertEquals(404, assertThrows(ServiceException::class.java) { client.models().retrieve(riskyId) }.statusCode)
    }
}
