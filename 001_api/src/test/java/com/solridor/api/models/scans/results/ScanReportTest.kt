/*
 * Checks how scan report JSON is read: which variant the FileTypeDetails union picks, that
 * FileScanReport carries a union of its own, and which unknown or missing values make validate
 * throw. Name turns each variant into a label for assertions. report fills a complete ScanReport
 * template whose detection and severity a test can swap.
 */
package com.solridor.api.models.scans.results

import com.solridor.api.core.ClientOptions
import com.solridor.api.core.JsonValue
import com.solridor.api.errors.InvalidDataException
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails
import org.junit.jupiter.api.Assertions.assertDoesNotThrow
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ScanReportTest {

    private val mapper = ClientOptions.jsonMapper()

    private object Name : FileTypeDetails.Visitor<String> {
        override fun visitGgufFileAttributes(ggufFileAttributes: FileTypeDetails.GgufFileAttributes) = "gguf"
        override fun visitKerasFileAttributes(kerasFileAttributes: FileTypeDetails.KerasFileAttributes) = "keras"
        override fun visitNumpyFileAttributes(numpyFileAttributes: FileTypeDetails.NumpyFileAttributes) = "numpy"
        override fun visitRdsFileAttributes(rdsFileAttributes: FileTypeDetails.RdsFileAttributes) = "rds"
        override fun unknown(json: JsonValue?) = "unknown"
    }

    private fun details(json: String) = mapper.readValue(json, FileTypeDetails::class.java)

    /**
     * The defaults give a report that passes validate. Each argument is pasted raw into the JSON,
     * so a replacement must be a JSON object or a bare severity word.
     */
    private fun report(detection: String = DETECTION, severity: String = "high") = mapper.readValue(
        """{"scan_id":"s1","status":"done","severity":"$severity","detection_categories":["exec"],
        "inventory":{"model_id":"m1","model_name":"bert","request_source":"api","provider_details":{"provider":"hugging_face"}},
        "summary":{"highest_severity":"high","severity":"high","file_count":1},
        "compliance":{"status":"NONCOMPLIANT","rule_set_ids":["r1"]},
        "intelligence":{"licenses":[{"name":"mit"}],"usage_policies":[{"name":"open"}],"geographic_footprint":["US"]},
        "file_results":[{"file_location":"/m/model.pkl","file_error":["unreadable tail"],
          "details":{"file_type":"keras","sha256":"ab12","file_type_details":{"subtype":["h5"],"pickle_modules":["os"]}},
          "detections":[$detection]}]}""",
        ScanReport::class.java,
    )

    @Test
    fun unionPicksTheVariantWithMostFieldsElseUnknown() {
        // No file_type is given here, so the variant comes from the fields alone: metadata_keys
        // gives gguf, pickle_modules keras, shape numpy and format rds.
        assertEquals("gguf", details("""{"subtype":["v3"],"metadata_keys":["general.name"]}""").accept(Name))
        assertEquals("keras", details("""{"subtype":["h5"],"pickle_modules":["os"]}""").accept(Name))
        assertEquals("numpy", details("""{"subtype":["npy"],"shape":["2","3"]}""").accept(Name))
        assertEquals("rds", details("""{"subtype":["rds"],"format":"xdr"}""").accept(Name))
        assertDoesNotThrow { details("""{"subtype":["rds"],"format":"xdr"}""").validate() }
        // An object matching no variant still parses and visits as unknown; only validate rejects
        // it.
        val unknown = details("""{"magic":"PK"}""")
        assertEquals("unknown", unknown.accept(Name))
        assertThrows(InvalidDataException::class.java) { unknown.validate() }
    }

    @Test
    fun fileScanReportUnionUsesItsOwnVariants() {
        val report = mapper.readValue(
            """{"file_results":[{"file_location":"a.npy","detections":[],
            "details":{"file_type":"numpy","sha256":"ab","file_type_details":{"subtype":["npy"],"shape":["4"]}}}]}""",
            FileScanReport::class.java,
        )
        assertDoesNotThrow(report::validate)
        val details = report.fileResults().get()[0].details().fileTypeDetails().get()
        // The test pins the validity score of this two-field numpy object at 2, so a change in how
        // this union scores its variants shows up here.
        assertEquals(2, details.validity())
    }

    @Test
    fun fullReportPassesValidate() {
        val report = report()
        assertDoesNotThrow(report::validate)
        // The optional file_error list reads back with its single entry.
        assertEquals(listOf("unreadable tail"), report.fileResults().get()[0].fileError().get())
    }

    @Test
    fun unknownSeverityOrDetectionWithoutRequiredFieldFailsValidate() {
        assertThrows(InvalidDataException::class.java) { report(severity = "extreme").validate() }
        // The removed text includes its trailing comma so the JSON stays valid. If the string ever
        // stopped matching, replace would change nothing and the assertion would fail.
        assertThrows(InvalidDataException::class.java) { report(detection = DETECTION.replace(""""description":"os.system",""", "")).validate() }
    }

    companion object {
        private const val DETECTION = """{"detection_id":"d1","severity":"critical","description":"os.system","cve":["CVE-1"],
            "mitre_atlas":[{"technique":"AML.T0010"}],"rule_details":[{"status":"failed"}]}"""
    }
}
