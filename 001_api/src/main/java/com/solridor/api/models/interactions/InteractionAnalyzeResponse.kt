package com.solridor.api.models.interactions

import com.fasterxml.jackson.annotation.JsonCreator
import com.solridor.api.core.Enum
import com.solridor.api.core.required
import java.util.Optional

/** What the service found in a conversation, the conversation as it read it and as it changed it, and its verdict. */
class InteractionAnalyzeResponse private constructor(
    private val analysis: List<Analysis>?,
    private val analyzedData: AnalyzedData?,
    private val modifiedData: ModifiedData?,
    private val evaluation: Evaluation?,
) {

    /**
     * Fields stay null when the JSON lacks them. Each getter then throws InvalidDataException
     * naming the wire field.
     */
    fun analysis(): List<Analysis> = analysis.required("analysis")

    fun analyzedData(): AnalyzedData = analyzedData.required("analyzed_data")

    fun modifiedData(): ModifiedData = modifiedData.required("modified_data")

    fun evaluation(): Evaluation = evaluation.required("evaluation")

    /**
     * Calls each getter to force the required checks, then checks each part in turn.
     */
    fun validate() {
        analysis().forEach(Analysis::validate)
        analyzedData().validate()
        modifiedData().validate()
        evaluation().validate()
    }

    /** One detector's result: its name and whether it found something. */
    class Analysis private constructor(private val name: String?, private val detected: Boolean?) {

        fun name(): String = name.required("name")

        fun detected(): Boolean = detected.required("detected")

        fun validate() {
            // Called only for their required checks; the values are discarded.
            name()
            detected()
        }
    }

    /** The conversation as the service read it. */
    class AnalyzedData private constructor(private val input: Input?, private val output: Output?) {

        fun input(): Input = input.required("input")

        /**
         * Input is required, but output may be absent and is checked only when present.
         */
        fun output(): Optional<Output> = Optional.ofNullable(output)

        fun validate() {
            input().validate()
            output?.validate()
        }

        /** The messages sent to the model. */
        class Input private constructor(private val messages: List<Message>?) {

            fun messages(): List<Message> = messages.required("messages")

            fun validate() = messages().forEach(Message::validate)

            /** One message: who wrote it, and its text. */
            class Message private constructor(private val role: String?, private val content: String?) {

                fun role(): Optional<String> = Optional.ofNullable(role)

                fun content(): String = content.required("content")

                // role is optional, so only content is checked.
                fun validate() {
                    content()
                }
            }
        }

        /** The messages the model answered. */
        class Output private constructor(private val messages: List<Message>?) {

            fun messages(): List<Message> = messages.required("messages")

            fun validate() = messages().forEach(Message::validate)

            /** One message: who wrote it, and its text. */
            class Message private constructor(private val role: String?, private val content: String?) {

                fun role(): Optional<String> = Optional.ofNullable(role)

                fun content(): String = content.required("content")

                fun validate() {
                    content()
                }
            }
        }
    }

    /** The conversation after the service's changes (redactions). */
    class ModifiedData private constructor(private val input: Input?, private val output: Output?) {

        fun input(): Input = input.required("input")

        fun output(): Optional<Output> = Optional.ofNullable(output)

        /**
         * Same rules as AnalyzedData: input is required, and output is checked only when present.
         */
        fun validate() {
            input().validate()
            output?.validate()
        }

        /** The messages sent to the model, as changed. */
        class Input private constructor(private val messages: List<Message>?) {

            fun messages(): List<Message> = messages.required("messages")

            fun validate() = messages().forEach(Message::validate)

            /** One message: who wrote it, and its text. */
            class Message private constructor(private val role: String?, private val content: String?) {

                fun role(): Optional<String> = Optional.ofNullable(role)

                fun content(): String = content.required("content")

                fun validate() {
                    content()
                }
            }
        }

        /** The messages the model answered, as changed. */
        class Output private constructor(private val messages: List<Message>?) {

            fun messages(): List<Message> = messages.required("messages")

            fun validate() = messages().forEach(Message::validate)

            /** One message: who wrote it, and its text. */
            class Message private constructor(private val role: String?, private val content: String?) {

                fun role(): Optional<String> = Optional.ofNullable(role)

                fun content(): String = content.required("content")

                fun validate() {
                    content()
                }
            }
        }
    }

    /** The verdict: what to do with the conversation, and whether any detector fired. */
    class Evaluation private constructor(private val action: Action?, private val hasDetections: Boolean?) {

        fun action(): Action = action.required("action")

        fun hasDetections(): Boolean = hasDetections.required("has_detections")

        /**
         * Reading accepts any action string, and only here is it checked against VALUES.
         */
        fun validate() {
            action().validate()
            hasDetections()
        }

        /** What to do with the conversation. */
        class Action private constructor(value: String) : Enum(value, VALUES) {
            companion object {
                private val VALUES = setOf("allow", "alert", "redact", "block")

                @JvmField val ALLOW = Action("allow")

                @JvmField val ALERT = Action("alert")

                @JvmField val REDACT = Action("redact")

                @JvmField val BLOCK = Action("block")

                /**
                 * Accepts any string, so an action the service adds later still parses, and
                 * validate() rejects it. Equality is by value, so of("block") equals BLOCK.
                 */
                @JvmStatic @JsonCreator fun of(value: String) = Action(value)
            }
        }
    }
}
