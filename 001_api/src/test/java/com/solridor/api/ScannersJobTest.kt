/*
 * Checks the higher-level scanners. A folder scan must report every file in the folder. Community
 * scans from Hugging Face and S3 sources must finish with a fetch error on their file, and the S3
 * model must then be found as a card under provider AWS. A missing local path must fail with
 * NoSuchFileException.
 */
package com.solridor.api

import com.solridor.api.models.models.cards.CardListParams
import com.solridor.api.models.scans.jobs.JobRequestParams.Access
import com.solridor.api.models.scans.results.ScanReport
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails.GgufFileAttributes
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import java.nio.file.Path
import java.util.UUID
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class ScannersJobTest {

    private val client = StubServer.client()

    @TempDir lateinit var dir: Path

    @Test
    fun modelScannerScansEveryFileOfAFolder() {
        TestFiles.gguf(dir)
        // This second file is not a model, so its presence in the results shows that the folder
        // scan includes every file.
        Files.writeString(dir.resolve("README.txt"), "a tiny model")
        val report = client.modelScanner().scan("folder-model", dir)
        assertEquals(ScanReport.Status.DONE, report.status())
        val results = report.fileResults().get().associateBy { Path.of(it.fileLocation()).fileName.toString() }
        assertEquals(setOf("model.gguf", "README.txt"), results.keys)
        val gguf = results.getValue("model.gguf").details().fileTypeDetails().get().accept(Variant) as GgufFileAttributes
        assertEquals(listOf("general.name"), gguf.metadataKeys())
    }

    @Test
    fun communityScanReportsThatTheHubFileCouldNotBeFetched() {
        val report = client.communityScanner().communityScan("hub-model", "org/hub-model", Access.Source.HUGGING_FACE)
        assertEquals(ScanReport.Status.DONE, report.status())
        // The scan still ends DONE, and the failed fetch shows up only as a non-empty fileError on
        // its single file result.
        assertTrue(report.fileResults().get().single().fileError().get().isNotEmpty())

        // A random name keeps the card lookup below limited to this model on the shared server.
        val name = "s3-${UUID.randomUUID()}"
        val s3 = client.communityScanner().communityScan(name, "bucket/model.bin", Access.Source.AWS_S3)
        assertEquals("aws", s3.inventory().providerDetails().get().provider())
        assertTrue(s3.fileResults().get().single().fileError().get().isNotEmpty())
        val aws = CardListParams.builder().modelNameEq(name).provider(listOf(CardListParams.Provider.AWS)).build()
        assertEquals(name, client.models().cards().list(aws).single().modelName())
    }

    @Test
    fun missingPathFailsBeforeAnyRequest() {
        // The client points at a base URL other than the stub server's. The expected
        // NoSuchFileException therefore shows that the path is checked before any request is sent.
        val unreachable = client.withOptions { it.baseUrl("http://127.0.0.1:9") }
        assertThrows(NoSuchFileException::class.java) { unreachable.modelScanner().scan("none", dir.resolve("missing")) }
    }
}
