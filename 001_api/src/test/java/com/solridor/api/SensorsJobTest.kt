/*
 * Checks sensor operations against the stub server. The tests cover a full create, retrieve,
 * update, query and delete cycle, and a raw retrieve that exposes the status code. They also point
 * a client derived with withOptions at a second server whose sensors the shared client does not
 * see.
 */
package com.solridor.api

import com.solridor.api.errors.ServiceException
import com.solridor.api.models.sensors.SensorCreateParams
import com.solridor.api.models.sensors.SensorQueryParams
import com.solridor.api.models.sensors.SensorUpdateParams
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/**
 * The sensor operations are deprecated, so calls to them would warn without this.
 */
@Suppress("DEPRECATION")
class SensorsJobTest {

    private val client = StubServer.client()

    @Test
    fun sensorsLifeCycle() {
        val sensors = client.sensors()
        val first = sensors.create(SensorCreateParams.builder().name("edge-sensor-one").build())
        sensors.create(SensorCreateParams.builder().name("edge-sensor-two").active(false).build())
        assertEquals("edge-sensor-one", sensors.retrieve(first.sensorId()).name())

        val updated = sensors.update(first.sensorId(), SensorUpdateParams.builder().name("edge-sensor-renamed").build())
        assertEquals("edge-sensor-renamed", updated.name())
        // The update set only the name, and active stays true as at creation.
        assertTrue(updated.active())

        val byName = sensors.query(SensorQueryParams.builder().name("edge-sensor-").build()).results()
        // The name filter matches both edge-sensor- names. The comparison is exact, so it needs no
        // other sensor with such a name on the shared server.
        assertEquals(setOf("edge-sensor-renamed", "edge-sensor-two"), byName.map { it.name() }.toSet())
        val inactive = sensors.query(SensorQueryParams.builder().active(false).build()).results()
        // This filter keeps other inactive sensors on the shared server out of the check.
        assertEquals(listOf("edge-sensor-two"), inactive.map { it.name() }.filter { it.startsWith("edge-") })

        sensors.delete(first.sensorId())
        val error = assertThrows(ServiceException::class.java) { sensors.retrieve(first.sensorId()) }
        assertEquals(404, error.statusCode)
    }

    @Test
    fun rawRetrieveGivesStatusAndParses() {
        val created = client.sensors().create(SensorCreateParams.builder().name("raw-sensor").build())
        // use closes the raw response once the checks are done.
        client.withRawResponse().sensors().retrieve(created.sensorId()).use {
            assertEquals(200, it.statusCode())
            assertEquals("raw-sensor", it.parse().name())
        }
    }

    @Test
    fun withOptionsReachesAnotherServer() {
        val other = client.withOptions { it.baseUrl(StubServer.start()) }
        val created = other.sensors().create(SensorCreateParams.builder().name("elsewhere").build())
        assertEquals("elsewhere", other.sensors().retrieve(created.sensorId()).name())
        // The id created on the second server is unknown to the shared one, so withOptions left
        // the original client unchanged.
        assertEquals(404, assertThrows(ServiceException::class.java) { client.sensors().retrieve(created.sensorId()) }.statusCode)
    }
}
