/*
 * Writes tiny model files byte by byte into a given directory and returns each written path. It
 * also builds a local deep-scan request that lists paths by their string form. Variant hands back
 * whichever attributes object a FileTypeDetails union holds, or null for an unknown one, so a test
 * can compare the held variant directly.
 */
package com.solridor.api

import com.solridor.api.core.JsonValue
import com.solridor.api.models.scans.jobs.JobRequestParams
import com.solridor.api.models.scans.jobs.JobRequestParams.Access
import com.solridor.api.models.scans.jobs.JobRequestParams.Inventory
import com.solridor.api.models.scans.jobs.JobRequestParams.Inventory.ScanTarget
import com.solridor.api.models.scans.jobs.JobRequestParams.Inventory.ScanTarget.DeepScan
import com.solridor.api.models.scans.results.ScanReport.FileResult.Details.FileTypeDetails
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.nio.file.Path

/** Model files for the scan tests, written byte by byte. */
object TestFiles {

    /** A 2x3 float32 NumPy array. */
    fun numpy(dir: Path): Path {
        // Padding to 117 characters plus the newline makes the header 118 bytes, so after the
        // 6-byte magic, 2 version bytes and 2 length bytes the data starts at offset 128.
        val header = "{'descr': '<f4', 'fortran_order': False, 'shape': (2, 3), }".padEnd(117) + "\n"
        // The header length is a little-endian two-byte field with its high byte fixed at 0, so
        // the header must stay under 256 bytes. The 24 zero bytes are the six float32 values at 4
        // bytes each.
        val bytes = byteArrayOf(0x93.toByte()) + "NUMPY".toByteArray() + byteArrayOf(1, 0, header.length.toByte(), 0) +
            header.toByteArray() + ByteArray(24)
        return Files.write(dir.resolve("weights.npy"), bytes)
    }

    /** A pickle that calls `os.system` when loaded. */
    fun osSystemPickle(dir: Path): Path =
        Files.write(dir.resolve("model.pkl"), byteArrayOf(0x80.toByte(), 2) + "cos\nsystem\n(S'echo hi'\ntR.".toByteArray())

    /** A GGUF v3 file with one metadata key, `general.name`. */
    fun gguf(dir: Path): Path {
        val key = "general.name".toByteArray()
        val value = "tiny".toByteArray()
        // The buffer is sized exactly for what is put below, 60 bytes with the 12-byte key and
        // 4-byte value, so array() is the whole file. Little-endian order is set because
        // ByteBuffer defaults to big-endian.
        val buffer = ByteBuffer.allocate(4 + 4 + 8 + 8 + 8 + key.size + 4 + 8 + value.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("GGUF".toByteArray()).putInt(3).putLong(0).putLong(1)
        // Key and value are each an 8-byte length followed by their bytes, with the int 8 between
        // them.
        buffer.putLong(key.size.toLong()).put(key).putInt(8).putLong(value.size.toLong()).put(value)
        return Files.write(dir.resolve("model.gguf"), buffer.array())
    }

    /** A deep-scan request of local [files]. */
    fun deepScan(modelName: String, vararg files: Path): JobRequestParams =
        JobRequestParams.builder()
            .access(Access.builder().source(Access.Source.LOCAL).build())
            .inventory(
                Inventory.builder().modelName(modelName).scanTarget(
                    ScanTarget.builder().deepScan(
                        DeepScan.builder().files(files.map { DeepScan.File.builder().fileLocation(it.toString()).build() }).build()
                    ).build()
                ).build()
            )
            .build()
}

/** Hands back the attributes object of whichever variant a [FileTypeDetails] holds. */
object Variant : FileTypeDetails.Visitor<Any?> {
    override fun visitGgufFileAttributes(ggufFileAttributes: FileTypeDetails.GgufFileAttributes) = ggufFileAttributes
    override fun visitKerasFileAttributes(kerasFileAttributes: FileTypeDetails.KerasFileAttributes) = kerasFileAttributes
    override fun visitNumpyFileAttributes(numpyFileAttributes: FileTypeDetails.NumpyFileAttributes) = numpyFileAttributes
    override fun visitRdsFileAttributes(rdsFileAttributes: FileTypeDetails.RdsFileAttributes) = rdsFileAttributes
    override fun unknown(json: JsonValue?) = null
}
