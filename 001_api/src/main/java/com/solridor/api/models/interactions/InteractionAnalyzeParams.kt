/*
 * Builds the request body for analysing a conversation as an immutable tree. At the top are an
 * optional input and output; each holds a required message list, and each message holds required
 * content and an optional role. Required fields are checked in build, where a missing one throws
 * InvalidDataException, so a built tree already meets them and validate only walks it. toBuilder
 * on any level copies the values back for editing without changing the original.
 */
package com.solridor.api.models.interactions

import com.solridor.api.core.required
import com.solridor.api.core.toImmutable
import java.util.Optional

/** Body of `POST /interactions`: the messages sent to a model and the ones it answered, to analyse. */
class InteractionAnalyzeParams private constructor(private val input: Input?, private val output: Output?) {

    fun input(): Optional<Input> = Optional.ofNullable(input)

    fun output(): Optional<Output> = Optional.ofNullable(output)

    /**
     * Only the parts that are set are walked; an absent input or output is skipped, not treated as
     * an error.
     */
    fun validate() {
        input?.validate()
        output?.validate()
    }

    fun toBuilder() = builder().also {
        it.input = input
        it.output = output
    }

    class Builder internal constructor() {
        internal var input: Input? = null
        internal var output: Output? = null

        fun input(input: Input) = apply { this.input = input }

        fun output(output: Output) = apply { this.output = output }

        fun build() = InteractionAnalyzeParams(input, output)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    /** The messages sent to the model. */
    class Input private constructor(private val messages: List<Message>) {

        /**
         * Returns the unmodifiable list made in build.
         */
        fun messages(): List<Message> = messages

        fun validate() = messages.forEach(Message::validate)

        /**
         * The list is copied into a new mutable one, so adding messages to the builder leaves this
         * Input's list untouched.
         */
        fun toBuilder() = builder().also { it.messages = messages.toMutableList() }

        class Builder internal constructor() {
            internal var messages: MutableList<Message>? = null

            fun messages(messages: List<Message>) = apply { this.messages = messages.toMutableList() }

            /**
             * Starts a list when none is set: addMessage(a) then addMessage(b) gives [a, b]. After
             * messages(list), it appends to the builder's copy, not to the caller's list.
             */
            fun addMessage(message: Message) = apply { messages = (messages ?: mutableListOf()).apply { add(message) } }

            /**
             * Throws when neither messages nor addMessage was called; an empty list passes. The
             * list is copied and wrapped as unmodifiable, so later builder changes do not reach
             * the built Input.
             */
            fun build() = Input(messages.required("messages").toImmutable())
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        /** One input message: who wrote it, and its text. */
        class Message private constructor(private val role: String?, private val content: String) {

            fun role(): Optional<String> = Optional.ofNullable(role)

            fun content(): String = content

            /** Nothing left to check: [Builder.build] already required the content. */
            fun validate() = Unit

            fun toBuilder() = builder().also {
                it.role = role
                it.content = content
            }

            class Builder internal constructor() {
                internal var role: String? = null
                internal var content: String? = null

                fun role(role: String) = apply { this.role = role }

                fun content(content: String) = apply { this.content = content }

                /**
                 * Role may stay unset; a missing content throws here.
                 */
                fun build() = Message(role, content.required("content"))
            }

            companion object {
                @JvmStatic fun builder() = Builder()
            }
        }
    }

    /** The messages the model answered. */
    class Output private constructor(private val messages: List<Message>) {

        /**
         * Works exactly as Input, with its own Message type.
         */
        fun messages(): List<Message> = messages

        fun validate() = messages.forEach(Message::validate)

        fun toBuilder() = builder().also { it.messages = messages.toMutableList() }

        class Builder internal constructor() {
            internal var messages: MutableList<Message>? = null

            fun messages(messages: List<Message>) = apply { this.messages = messages.toMutableList() }

            fun addMessage(message: Message) = apply { messages = (messages ?: mutableListOf()).apply { add(message) } }

            fun build() = Output(messages.required("messages").toImmutable())
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        /** One output message: who wrote it, and its text. */
        class Message private constructor(private val role: String?, private val content: String) {

            fun role(): Optional<String> = Optional.ofNullable(role)

            fun content(): String = content

            /** Nothing left to check: [Builder.build] already required the content. */
            fun validate() = Unit

            fun toBuilder() = builder().also {
                it.role = role
                it.content = content
            }

            class Builder internal constructor() {
                internal var role: String? = null
                internal var content: String? = null

                fun role(role: String) = apply { this.role = role }

                fun content(content: String) = apply { this.content = content }

                fun build() = Message(role, content.required("content"))
            }

            companion object {
                @JvmStatic fun builder() = Builder()
            }
        }
    }
}
