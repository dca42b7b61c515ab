/*
 * Checks scan jobs on the shared stub server. A deep scan of a numpy file and a pickle file must
 * be pending when requested, then reported done with per-file details. An async request and
 * retrieve must give the same report as the blocking client, and an unknown scan id must give 404.
 */
package com.solridor.api

import com.solridor.api.errors.ServiceException
import com.solridor.api.models.scans.jobs.JobListParams
import com.solridor.api.models.scans.jobs.ScanJob
import com.solridor.api.models.scans.results.ScanReport
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails.NumpyFileAttributes
import com.solridor.api.models.scans.results.ScanReport.FileResult.Detection
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class ScanJobsTest {

    private val client = StubServer.client()

    @TempDir lateinit var dir: Path

    @Test
    fun deepScanReportsNumpyAttributesAndThePickleDetection() {
        val name = "scan-job-${UUID.randomUUID()}"
        val jobs = client.scans().jobs()
        val job = jobs.request(TestFiles.deepScan(name, TestFiles.numpy(dir), TestFiles.osSystemPickle(dir)))
        // The job is expected to be PENDING at request time, yet the report from retrieve below is
        // expected to be DONE.
        assertEquals(ScanJob.Status.PENDING, job.status())
        assertEquals(listOf(job.scanId()), jobs.list(JobListParams.builder().modelNameEq(name).build()).items().map { it.scanId() })

        val report = jobs.retrieve(job.scanId())
        assertEquals(ScanReport.Status.DONE, report.status())
        assertEquals(ScanReport.Severity.HIGH, report.severity().get())
        // File results are keyed by file name alone, so a location ending in weights.npy is keyed
        // as weights.npy whatever directory precedes it.
        val results = report.fileResults().get().associateBy { Path.of(it.fileLocation()).fileName.toString() }
        val numpy = results.getValue("weights.npy")
        // The shape of the 2 by 3 array comes back as strings, so the expected list is "2", "3".
        assertEquals(listOf("2", "3"), (numpy.details().fileTypeDetails().get().accept(Variant) as NumpyFileAttributes).shape())
        assertEquals(emptyList<Detection>(), numpy.detections())
        assertEquals(listOf(Detection.Severity.HIGH), results.getValue("model.pkl").detections().map { it.severity() })
    }

    @Test
    fun asyncRequestAndRetrieveCompleteWithTheSameReport() {
        val jobs = client.async().scans().jobs()
        val job = jobs.request(TestFiles.deepScan("async-${UUID.randomUUID()}", TestFiles.numpy(dir))).get(10, TimeUnit.SECONDS)
        val report = jobs.retrieve(job.scanId()).get(10, TimeUnit.SECONDS)
        val blocking = client.scans().jobs().retrieve(job.scanId())
        assertEquals(blocking.scanId(), report.scanId())
        // Both reports must list the same file hashes in the same order.
        assertEquals(blocking.fileResults().get().map { it.details().sha256() }, report.fileResults().get().map { it.details().sha256() })
    }

    @Test
    fun unknownScanIdAnswers404() {
        assertEquals(404, assertThrows(ServiceException::class.java) { client.scans().jobs().retrieve("no-such-scan") }.statusCode)
    }
}
