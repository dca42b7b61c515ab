/*
 * Represents one model card read from JSON and lets callers check it after parsing. Four fields
 * are read through getters that pass them to required under their JSON keys, and the other five
 * come back wrapped in Optional. The nested severity and compliance types extend Enum with a
 * shared set of known values, and each companion's of is what Jackson calls to build them from a
 * string. validate runs the required getters first, then hands each optional part that is present
 * to its validator.
 */
package com.solridor.api.models.models.cards

import com.fasterxml.jackson.annotation.JsonCreator
import com.solridor.api.core.Enum
import com.solridor.api.core.Enum.Companion.COMPLIANCE
import com.solridor.api.core.Enum.Companion.SEVERITIES
import com.solridor.api.core.JsonValue
import com.solridor.api.core.required
import java.time.OffsetDateTime
import java.util.Optional

/** One model's card: the model, its latest scan and the posture drawn from them. */
class CardListResponse private constructor(
    private val modelId: String?,
    private val modelName: String?,
    private val source: String?,
    private val createdAt: OffsetDateTime?,
    private val latestScanId: String?,
    private val aidrThreatLevel: AidrThreatLevel?,
    private val policyStatus: PolicyStatus?,
    private val securityPosture: SecurityPosture?,
    private val tags: Tags?,
) {

    /**
     * The return type is non-null, so the nullable field goes to required with its JSON key
     * model_id rather than being returned as it is.
     */
    fun modelId(): String = modelId.required("model_id")

    fun modelName(): String = modelName.required("model_name")

    /** One of local, hugging_face, aws_s3, azure_blob, gcs. */
    fun source(): String = source.required("source")

    fun createdAt(): OffsetDateTime = createdAt.required("created_at")

    /**
     * Optional.ofNullable turns a missing latest scan id into Optional.empty() instead of null;
     * the other Optional getters below work the same way.
     */
    fun latestScanId(): Optional<String> = Optional.ofNullable(latestScanId)

    fun aidrThreatLevel(): Optional<AidrThreatLevel> = Optional.ofNullable(aidrThreatLevel)

    fun policyStatus(): Optional<PolicyStatus> = Optional.ofNullable(policyStatus)

    fun securityPosture(): Optional<SecurityPosture> = Optional.ofNullable(securityPosture)

    fun tags(): Optional<Tags> = Optional.ofNullable(tags)

    /**
     * Calls the four required getters only for their checks and drops their results; optional
     * fields are looked at only when non-null, so an absent one passes.
     */
    fun validate() {
        modelId()
        modelName()
        source()
        createdAt()
        aidrThreatLevel?.let(AidrThreatLevelValidator)
        policyStatus?.let(PolicyStatusValidator)
        securityPosture?.let(SecurityPostureValidator)
        tags?.let(TagsValidator)
    }

    /** AI detection and response threat level of the model. */
    class AidrThreatLevel private constructor(value: String) : Enum(value, SEVERITIES) {
        companion object {
            @JvmField val CRITICAL = AidrThreatLevel("critical")
            @JvmField val HIGH = AidrThreatLevel("high")
            @JvmField val MEDIUM = AidrThreatLevel("medium")
            @JvmField val LOW = AidrThreatLevel("low")
            @JvmField val NONE = AidrThreatLevel("none")

            /**
             * of builds a new instance for whatever string it gets and does not return the
             * constants above: of("high") is a separate object from HIGH, and a value outside the
             * constants is still wrapped.
             */
            @JvmStatic @JsonCreator fun of(value: String) = AidrThreatLevel(value)
        }
    }

    /** Whether the model complies with the policy. */
    class PolicyStatus private constructor(value: String) : Enum(value, COMPLIANCE) {
        companion object {
            @JvmField val COMPLIANT = PolicyStatus("COMPLIANT")
            @JvmField val NONCOMPLIANT = PolicyStatus("NONCOMPLIANT")

            @JvmStatic @JsonCreator fun of(value: String) = PolicyStatus(value)
        }
    }

    /** The model's security posture: the severity its latest model scan found. */
    class SecurityPosture private constructor(private val modelScan: ModelScan?) {

        fun modelScan(): Optional<ModelScan> = Optional.ofNullable(modelScan)

        fun validate() {
            // A posture with no model scan passes; only a scan that is present is validated.
            modelScan?.validate()
        }

        /** Highest severity found by the model scan. */
        class ModelScan private constructor(value: String) : Enum(value, SEVERITIES) {
            companion object {
                @JvmField val CRITICAL = ModelScan("critical")
                @JvmField val HIGH = ModelScan("high")
                @JvmField val MEDIUM = ModelScan("medium")
                @JvmField val LOW = ModelScan("low")
                @JvmField val NONE = ModelScan("none")

                @JvmStatic @JsonCreator fun of(value: String) = ModelScan(value)
            }
        }
    }

    /** Free-form tags of the model, read as the JSON object they are. */
    class Tags @JsonCreator(mode = JsonCreator.Mode.DELEGATING) private constructor(
        @field:com.fasterxml.jackson.annotation.JsonValue private val additionalProperties: Map<String, JsonValue>
    ) {

        fun additionalProperties(): Map<String, JsonValue> = additionalProperties

        /** Free-form: every value is accepted. */
        fun validate() {}
    }
}
