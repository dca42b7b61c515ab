/*
 * Checks how card list filters turn into a query string, and how validate treats parsed card
 * entries with a known and an unknown policy status.
 */
package com.solridor.api.models.models.cards

import com.fasterxml.jackson.module.kotlin.readValue
import com.solridor.api.core.ClientOptions
import com.solridor.api.errors.InvalidDataException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.time.OffsetDateTime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class CardsRulesTest {

    private val mapper = ClientOptions.jsonMapper()

    /**
     * Decodes the encoded query so the expected strings can show brackets, commas and offsets as
     * written.
     */
    private fun query(params: CardListParams) = URLDecoder.decode(params._queryParams().toQueryString(), StandardCharsets.UTF_8)

    @Test
    fun queryWritesEveryFilter() {
        val params = CardListParams.builder()
            .modelCreatedGte(OffsetDateTime.parse("2024-01-02T03:04:05+01:00"))
            .modelCreatedLte(OffsetDateTime.parse("2024-02-03T04:05:06-05:30"))
            .modelNameEq("bert")
            .modelNameContains("ber")
            .sourceEq("hugging_face")
            .sourceContains("hug")
            .aidrSeverity(listOf(CardListParams.AidrSeverity.HIGH, CardListParams.AidrSeverity.LOW))
            .modscanSeverity(listOf(CardListParams.ModscanSeverity.CRITICAL, CardListParams.ModscanSeverity.NONE))
            .policyStatus(listOf(CardListParams.PolicyStatus.COMPLIANT, CardListParams.PolicyStatus.NONCOMPLIANT))
            .provider(listOf(CardListParams.Provider.HUGGING_FACE, CardListParams.Provider.AWS))
            .build()
        // Comparison filters become name[op] keys and list filters one comma-joined value.
        // Severities and providers go out lower-case while policy statuses stay upper-case. The
        // offsets +01:00 and -05:30 are kept rather than moved to UTC.
        val expected = "model_created[gte]=2024-01-02T03:04:05+01:00&model_created[lte]=2024-02-03T04:05:06-05:30" +
            "&model_name[eq]=bert&model_name[contains]=ber&source[eq]=hugging_face&source[contains]=hug" +
            "&aidr_severity=high,low&modscan_severity=critical,none&policy_status=COMPLIANT,NONCOMPLIANT" +
            "&provider=hugging_face,aws"
        assertEquals(expected, query(params))
        // A toBuilder copy writes the same query, and none() writes the empty string.
        assertEquals(expected, query(params.toBuilder().build()))
        assertEquals("", query(CardListParams.none()))
    }

    @Test
    fun validatePassesFullCardAndRejectsUnknownPolicyStatus() {
        // The %s slot takes policy_status; the template has no other percent sign, so format fills
        // only that slot.
        val card = """{"model_id":"m1","model_name":"bert","source":"hugging_face","created_at":"2024-01-02T03:04:05+01:00",
            "latest_scan_id":"s1","aidr_threat_level":"high","policy_status":"%s",
            "security_posture":{"model_scan":"low"},"tags":{"team":"ml","n":3}}"""
        mapper.readValue<List<CardListResponse>>("[${card.format("COMPLIANT")}]").forEach(CardListResponse::validate)
        // MAYBE is not a known status, yet reading succeeds and only validate throws, so unknown
        // enum values survive parsing.
        val bad = mapper.readValue<CardListResponse>(card.format("MAYBE"))
        assertThrows(InvalidDataException::class.java) { bad.validate() }
    }
}
