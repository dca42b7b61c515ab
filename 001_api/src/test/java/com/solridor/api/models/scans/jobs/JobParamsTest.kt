/*
 * Checks the wire form of scan job parameters: list filters as an encoded query string and a job
 * request as JSON.
 */
package com.solridor.api.models.scans.jobs

import com.solridor.api.core.ClientOptions
import com.solridor.api.models.scans.jobs.JobRequestParams.Inventory.ScanTarget.DeepScan
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class JobParamsTest {

    @Test
    fun listQueryWritesEveryFilter() {
        val params = JobListParams.builder()
            .modelNameEq("my model")
            .modelNameContains("mod")
            .sourceEq(JobListParams.Source.Eq.HUGGING_FACE)
            .complianceStatus(listOf(JobListParams.ComplianceStatus.COMPLIANT, JobListParams.ComplianceStatus.NONCOMPLIANT))
            .requestSource(listOf(JobListParams.RequestSource.API, JobListParams.RequestSource.UI))
            .build()
        // Unlike the card test, the query is not decoded here. So brackets show as %5B and %5D,
        // the space in my model as +, and the comma joining list values as %2C. Source and request
        // source go out lower-case, while compliance statuses stay upper-case.
        assertEquals(
            "model_name%5Beq%5D=my+model&model_name%5Bcontains%5D=mod&source%5Beq%5D=hugging_face" +
                "&compliance_status=COMPLIANT%2CNONCOMPLIANT&request_source=api%2Cui",
            params._queryParams().toQueryString(),
        )
        // A lone filter is written with no leading ampersand, and none() writes the empty string.
        assertEquals("source%5Beq%5D=gcs", JobListParams.builder().sourceEq(JobListParams.Source.Eq.GCS).build()._queryParams().toQueryString())
        assertEquals("", JobListParams.none()._queryParams().toQueryString())
    }

    @Test
    fun requestBodyIsSnakeCaseWithoutNulls() {
        val params = JobRequestParams.builder()
            .access(JobRequestParams.Access.builder().source(JobRequestParams.Access.Source.LOCAL).build())
            .inventory(
                JobRequestParams.Inventory.builder()
                    .modelName("m")
                    .requestSource(JobRequestParams.Inventory.RequestSource.API)
                    .scanTarget(
                        JobRequestParams.Inventory.ScanTarget.builder()
                            .deepScan(DeepScan.builder().addFile(DeepScan.File.builder().fileLocation("/a.pkl").build()).build())
                            .providerDetails(JobRequestParams.Inventory.ScanTarget.ProviderDetails.builder().provider("hugging_face").build())
                            .build(),
                    )
                    .build(),
            )
            .build()
        // validate runs first, so the request meets its required fields before its JSON is
        // compared.
        params.validate()
        // Keys come out in snake case and only the fields set above appear; an unset optional
        // field adds no null entry.
        assertEquals(
            """{"access":{"source":"local"},"inventory":{"model_name":"m","request_source":"api",""" +
                """"scan_target":{"deep_scan":{"files":[{"file_location":"/a.pkl"}]},"provider_details":{"provider":"hugging_face"}}}}""",
            ClientOptions.jsonMapper().writeValueAsString(params),
        )
    }
}
