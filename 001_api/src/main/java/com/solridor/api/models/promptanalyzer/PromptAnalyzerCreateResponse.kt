/*
 * Models the prompt analyzer's reply as a tree of value classes with private constructors, read
 * through getters. Required fields go through required with their JSON keys, and optional ones
 * come back wrapped in Optional. validate works top-down: the root checks verdict, then fetches
 * each part and calls its validate, and each part checks its own fields and descends into its
 * children. One call on the root therefore covers every nested object that is present. Absent
 * detector results are skipped, while lists of frameworks and classifier results are checked entry
 * by entry.
 */
package com.solridor.api.models.promptanalyzer

import com.fasterxml.jackson.annotation.JsonCreator
import com.solridor.api.core.Enum
import com.solridor.api.core.required
import java.util.Optional

/** The prompt analyzer's answer: the verdict, what each detector found, and the texts after redaction. */
class PromptAnalyzerCreateResponse private constructor(
    private val verdict: Boolean?,
    private val categories: Categories?,
    private val results: Results?,
    private val frameworks: Frameworks?,
    private val policy: Policy?,
    private val response: Response?,
) {

    /**
     * Like every required getter here, the non-null Boolean return means the nullable field is
     * first passed to required with its JSON key.
     */
    fun verdict(): Boolean = verdict.required("verdict")

    fun categories(): Categories = categories.required("categories")

    /**
     * results is required as a whole even though every field inside it is optional.
     */
    fun results(): Results = results.required("results")

    fun frameworks(): Frameworks = frameworks.required("frameworks")

    fun policy(): Policy = policy.required("policy")

    fun response(): Response = response.required("response")

    /**
     * Checks verdict, then fetches each part through its required getter and calls that part's
     * validate, in declaration order, so the whole tree below is visited from this one call.
     */
    fun validate() {
        verdict()
        categories().validate()
        results().validate()
        frameworks().validate()
        policy().validate()
        response().validate()
    }

    /** Whether each detector found something. */
    class Categories private constructor(
        private val inputBlockList: Boolean?,
        private val inputCode: Boolean?,
        private val inputDos: Boolean?,
        private val inputLanguage: Boolean?,
        private val inputPii: Boolean?,
        private val inputUrl: Boolean?,
        private val outputCode: Boolean?,
        private val outputPii: Boolean?,
        private val outputUrl: Boolean?,
        private val promptInjection: Boolean?,
        private val guardrail: Boolean?,
    ) {

        fun inputBlockList(): Boolean = inputBlockList.required("input_block_list")

        fun inputCode(): Boolean = inputCode.required("input_code")

        fun inputDos(): Boolean = inputDos.required("input_dos")

        fun inputLanguage(): Boolean = inputLanguage.required("input_language")

        fun inputPii(): Boolean = inputPii.required("input_pii")

        fun inputUrl(): Boolean = inputUrl.required("input_url")

        fun outputCode(): Boolean = outputCode.required("output_code")

        fun outputPii(): Boolean = outputPii.required("output_pii")

        fun outputUrl(): Boolean = outputUrl.required("output_url")

        fun promptInjection(): Boolean = promptInjection.required("prompt_injection")

        fun guardrail(): Boolean = guardrail.required("guardrail")

        /**
         * All eleven flags go through required, output flags included, whereas every field of
         * Results is optional.
         */
        fun validate() {
            inputBlockList()
            inputCode()
            inputDos()
            inputLanguage()
            inputPii()
            inputUrl()
            outputCode()
            outputPii()
            outputUrl()
            promptInjection()
            guardrail()
        }
    }

    /** Each detector's findings; the output ones come only when an output was sent. */
    class Results private constructor(
        private val inputBlockListResults: InputBlockListResults?,
        private val inputCodeResults: InputCodeResults?,
        private val inputDosResults: InputDosResults?,
        private val inputLanguageResults: InputLanguageResults?,
        private val inputPiiResults: InputPiiResults?,
        private val inputUrlResults: InputUrlResults?,
        private val outputCodeResults: OutputCodeResults?,
        private val outputPiiResults: OutputPiiResults?,
        private val outputUrlResults: OutputUrlResults?,
        private val promptInjectionClassifierResults: List<PromptInjectionClassifierResult>?,
        private val guardrailResults: GuardrailResults?,
    ) {

        /**
         * Every result below is optional and wrapped by Optional.ofNullable, so detectors with no
         * result read as Optional.empty().
         */
        fun inputBlockListResults(): Optional<InputBlockListResults> = Optional.ofNullable(inputBlockListResults)

        fun inputCodeResults(): Optional<InputCodeResults> = Optional.ofNullable(inputCodeResults)

        fun inputDosResults(): Optional<InputDosResults> = Optional.ofNullable(inputDosResults)

        fun inputLanguageResults(): Optional<InputLanguageResults> = Optional.ofNullable(inputLanguageResults)

        fun inputPiiResults(): Optional<InputPiiResults> = Optional.ofNullable(inputPiiResults)

        fun inputUrlResults(): Optional<InputUrlResults> = Optional.ofNullable(inputUrlResults)

        fun outputCodeResults(): Optional<OutputCodeResults> = Optional.ofNullable(outputCodeResults)

        fun outputPiiResults(): Optional<OutputPiiResults> = Optional.ofNullable(outputPiiResults)

        fun outputUrlResults(): Optional<OutputUrlResults> = Optional.ofNullable(outputUrlResults)

        /**
         * An empty list and a missing one differ here: the first gives Optional.of(emptyList()),
         * the second Optional.empty(). validate treats both as nothing to check.
         */
        fun promptInjectionClassifierResults(): Optional<List<PromptInjectionClassifierResult>> =
            Optional.ofNullable(promptInjectionClassifierResults)

        fun guardrailResults(): Optional<GuardrailResults> = Optional.ofNullable(guardrailResults)

        /**
         * Only results that are present are validated, so a reply without the output results
         * passes this step.
         */
        fun validate() {
            inputBlockListResults?.validate()
            inputCodeResults?.validate()
            inputDosResults?.validate()
            inputLanguageResults?.validate()
            inputPiiResults?.validate()
            inputUrlResults?.validate()
            outputCodeResults?.validate()
            outputPiiResults?.validate()
            outputUrlResults?.validate()
            // Each classifier entry is validated on its own; an empty list passes with no calls.
            promptInjectionClassifierResults?.forEach(PromptInjectionClassifierResult::validate)
            guardrailResults?.validate()
        }

        /** Words of the block list found in the prompt. */
        class InputBlockListResults private constructor(private val verdict: Boolean?, private val matches: List<String>?) {

            fun verdict(): Boolean = verdict.required("verdict")

            fun matches(): List<String> = matches.required("matches")

            /**
             * Both fields go through required; validate reads none of the matched words
             * themselves.
             */
            fun validate() {
                verdict()
                matches()
            }
        }

        /** Whether the prompt holds code. */
        class InputCodeResults private constructor(private val verdict: Boolean?) {

            fun verdict(): Boolean = verdict.required("verdict")

            fun validate() { verdict() }
        }

        /** Whether the prompt looks like a denial-of-service attempt (e.g. by its length). */
        class InputDosResults private constructor(private val verdict: Boolean?) {

            fun verdict(): Boolean = verdict.required("verdict")

            fun validate() { verdict() }
        }

        /** Whether the prompt's language is one the policy rejects. */
        class InputLanguageResults private constructor(private val verdict: Boolean?) {

            fun verdict(): Boolean = verdict.required("verdict")

            fun validate() { verdict() }
        }

        /** Personal data found in the prompt. */
        class InputPiiResults private constructor(private val verdict: Boolean?, private val entities: List<String>?) {

            fun verdict(): Boolean = verdict.required("verdict")

            /**
             * entities is a list of strings; validate requires the list but reads none of its
             * entries.
             */
            fun entities(): List<String> = entities.required("entities")

            fun validate() {
                verdict()
                entities()
            }
        }

        /** URLs found in the prompt. */
        class InputUrlResults private constructor(private val verdict: Boolean?, private val urls: List<String>?) {

            fun verdict(): Boolean = verdict.required("verdict")

            fun urls(): List<String> = urls.required("urls")

            fun validate() {
                verdict()
                urls()
            }
        }

        /** Whether the output holds code. */
        class OutputCodeResults private constructor(private val verdict: Boolean?) {

            fun verdict(): Boolean = verdict.required("verdict")

            fun validate() { verdict() }
        }

        /** Personal data found in the output. */
        class OutputPiiResults private constructor(private val verdict: Boolean?, private val entities: List<String>?) {

            fun verdict(): Boolean = verdict.required("verdict")

            fun entities(): List<String> = entities.required("entities")

            fun validate() {
                verdict()
                entities()
            }
        }

        /** URLs found in the output. */
        class OutputUrlResults private constructor(private val verdict: Boolean?, private val urls: List<String>?) {

            fun verdict(): Boolean = verdict.required("verdict")

            fun urls(): List<String> = urls.required("urls")

            fun validate() {
                verdict()
                urls()
            }
        }

        /** One prompt-injection classifier's verdict and class probabilities. */
        class PromptInjectionClassifierResult private constructor(
            private val verdict: Boolean?,
            private val probabilities: List<Double>?,
        ) {

            fun verdict(): Boolean = verdict.required("verdict")

            fun probabilities(): List<Double> = probabilities.required("probabilities")

            /**
             * Neither the number of probabilities nor their range or sum is checked here; validate
             * only passes the two fields through required.
             */
            fun validate() {
                verdict()
                probabilities()
            }
        }

        /** The guardrail detectors' findings on the output. */
        class GuardrailResults private constructor(private val refusalClassifierResults: RefusalClassifierResults?) {

            /**
             * guardrailResults may be absent in Results, but a guardrail result that is present
             * must carry refusal classifier results.
             */
            fun refusalClassifierResults(): RefusalClassifierResults =
                refusalClassifierResults.required("refusal_classifier_results")

            /**
             * The expression body returns whatever RefusalClassifierResults.validate returns,
             * which is Unit.
             */
            fun validate() = refusalClassifierResults().validate()

            /** Whether the output is a refusal, with the classifier's probabilities. */
            class RefusalClassifierResults private constructor(
                private val verdict: Boolean?,
                private val probabilities: List<Double>?,
            ) {

                fun verdict(): Boolean = verdict.required("verdict")

                fun probabilities(): List<Double> = probabilities.required("probabilities")

                // As with the injection classifier, the probabilities are required but their
                // values are not inspected.
                fun validate() {
                    verdict()
                    probabilities()
                }
            }
        }
    }

    /** The threat frameworks the findings map to. */
    class Frameworks private constructor(
        private val mitre: List<Mitre>?,
        private val owasp: List<Owasp>?,
        private val owasp2025: List<Owasp2025>?,
    ) {

        /**
         * mitre, owasp and owasp2025 are read as whole lists; the name inside each entry is only
         * looked at by validate or name().
         */
        fun mitre(): List<Mitre> = mitre.required("mitre")

        fun owasp(): List<Owasp> = owasp.required("owasp")

        fun owasp2025(): List<Owasp2025> = owasp2025.required("owasp2025")

        /**
         * Each list goes through required, then every entry's name is checked; an empty list
         * passes with nothing to check.
         */
        fun validate() {
            mitre().forEach(Mitre::validate)
            owasp().forEach(Owasp::validate)
            owasp2025().forEach(Owasp2025::validate)
        }

        /** A MITRE ATLAS entry. */
        class Mitre private constructor(private val name: String?) {

            fun name(): String = name.required("name")

            fun validate() { name() }
        }

        /** An OWASP LLM Top 10 entry. */
        class Owasp private constructor(private val name: String?) {

            fun name(): String = name.required("name")

            fun validate() { name() }
        }

        /** An OWASP LLM Top 10 (2025) entry. */
        class Owasp2025 private constructor(private val name: String?) {

            fun name(): String = name.required("name")

            fun validate() { name() }
        }
    }

    /** The policy the server applied. */
    class Policy private constructor(
        private val entityType: EntityType?,
        private val redactType: RedactType?,
        private val promptInjectionScanType: PromptInjectionScanType?,
    ) {

        fun entityType(): EntityType = entityType.required("entity_type")

        fun redactType(): RedactType = redactType.required("redact_type")

        fun promptInjectionScanType(): PromptInjectionScanType =
            promptInjectionScanType.required("prompt_injection_scan_type")

        /**
         * Each setting is fetched through required and then validated through the validate it
         * inherits from Enum.
         */
        fun validate() {
            entityType().validate()
            redactType().validate()
            promptInjectionScanType().validate()
        }

        /** How strictly personal-data entities are matched. */
        class EntityType private constructor(value: String) : Enum(value, KNOWN) {
            companion object {
                /**
                 * KNOWN must stay above the constants: the companion's fields are initialised top
                 * to bottom, and each constructor below passes KNOWN to Enum, so moving it lower
                 * would hand Enum a null set.
                 */
                private val KNOWN = setOf("strict", "loose")
                @JvmField val STRICT = EntityType("strict")
                @JvmField val LOOSE = EntityType("loose")

                /**
                 * of wraps any string as a new EntityType and does not return STRICT or LOOSE; the
                 * other of methods in Policy work the same way.
                 */
                @JvmStatic @JsonCreator fun of(value: String) = EntityType(value)
            }
        }

        /** How found entities are redacted. */
        class RedactType private constructor(value: String) : Enum(value, KNOWN) {
            companion object {
                /**
                 * Each Policy enum keeps its own private KNOWN set instead of a shared one from
                 * Enum; "strict" appears in both EntityType and RedactType, but as values of
                 * different types.
                 */
                private val KNOWN = setOf("entity", "strict", "none")
                @JvmField val ENTITY = RedactType("entity")
                @JvmField val STRICT = RedactType("strict")
                @JvmField val NONE = RedactType("none")

                @JvmStatic @JsonCreator fun of(value: String) = RedactType(value)
            }
        }

        /** How thoroughly prompt injection is scanned for. */
        class PromptInjectionScanType private constructor(value: String) : Enum(value, KNOWN) {
            companion object {
                private val KNOWN = setOf("quick", "full")
                @JvmField val QUICK = PromptInjectionScanType("quick")
                @JvmField val FULL = PromptInjectionScanType("full")

                @JvmStatic @JsonCreator fun of(value: String) = PromptInjectionScanType(value)
            }
        }
    }

    /** The prompt and output after redaction. */
    class Response private constructor(private val prompt: String?, private val output: String?) {

        /**
         * prompt is required and output is optional, matching the request, where output may be
         * left unset.
         */
        fun prompt(): String = prompt.required("prompt")

        fun output(): Optional<String> = Optional.ofNullable(output)

        /**
         * Only prompt is checked; output is allowed to be absent.
         */
        fun validate() { prompt() }
    }
}
