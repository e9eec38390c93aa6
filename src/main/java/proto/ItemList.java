/*
 * Protocol-buffer lite message holding one repeated field, a list of Item messages under field
 * number 1, plus the bytes of fields it does not handle itself. Parsing happens in the stream
 * constructor, which both PARSER and Builder.mergeFromStream call. Messages can also be assembled
 * by merging into a Builder. Bit 0 of mutableBits in the constructor, and of bitField in the
 * Builder, records whether items is a private ArrayList that may still be appended to. That list
 * is made unmodifiable before a message is exposed.
 */
package proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.metadata.internal.protobuf.CodedOutputStream;
import kotlinx.metadata.internal.protobuf.InvalidProtocolBufferException;
import kotlinx.metadata.internal.protobuf.UninitializedMessageException;

public final class ItemList extends cj.GeneratedMessageLite implements cj.MessageLiteOrBuilder {
    /**
     * Public, non-final shared parser whose a method just runs the stream constructor, so all
     * parsing rules live there.
     */
    public static cj.AbstractParser PARSER = new cj.AbstractParser() {
        @Override
        public final Object a(cj.CodedInputStream cis, cj.ExtensionRegistryLite extensionRegistry) {
            return new ItemList(cis, extensionRegistry);
        }
    };
    /**
     * Shared empty message. The static block below gives it an empty list, and Builder.mergeFrom
     * recognises it by identity.
     */
    public static final ItemList DEFAULT_INSTANCE = new ItemList();
    /**
     * Set to -1 by every constructor and changed to 1 by the first call to c().
     */
    public byte memoizedIsInitialized;
    /**
     * Bytes written for tags the stream constructor does not consume, kept so that
     * Builder.mergeFrom can pass them on to the builder's v.
     */
    public cj.ByteString unknownFields;
    public List<Item> items;

    static {
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    public ItemList() {
        this.memoizedIsInitialized = -1;
        this.unknownFields = cj.ByteString.v;
    }

    /**
     * Used by buildPartial, which assigns items afterwards. The unknown fields come from the
     * builder's v.
     */
    public ItemList(cj.GeneratedMessageLite.Builder builder) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.unknownFields = builder.v;
    }

    public ItemList(cj.CodedInputStream cis, cj.ExtensionRegistryLite extensionRegistry) {
        this.memoizedIsInitialized = -1;
        try {
            this.items = Collections.emptyList();
            cj.ByteString.Output output = new cj.ByteString.Output();
            CodedOutputStream unknownFieldsStream = CodedOutputStream.b(output);
            boolean done = false;
            // Bit 0 set means items now holds this constructor's own ArrayList, which must be
            // wrapped as unmodifiable before the message is exposed.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // keeps the checked catch clauses below reachable
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A readTag of 0 ends the loop, since protobuf uses tag 0 to mark the end
                        // of input.
                        int readTag = cis.n();
                        if (readTag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2 =
                            // 10), and the result of cis.g with Item.PARSER is appended for it.
                            if (readTag == 10) {
                                // Only the first element allocates the ArrayList, replacing the
                                // empty list, which cannot be added to. For example, three tag-10
                                // entries allocate once and append three times.
                                if ((mutableBits & 1) != 1) {
                                    this.items = new ArrayList<>();
                                    mutableBits |= 1;
                                }
                                ((List) this.items).add(cis.g(Item.PARSER, extensionRegistry));
                                continue;
                            }
                            // Any other tag is passed to cis.q along with the unknown-fields
                            // stream. A true result keeps reading, and a false one falls through
                            // to end parsing.
                            if (cis.q(readTag, unknownFieldsStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly parsed message to the exception through its v
                        // field, which mergeFromStream reads so the items parsed so far are kept.
                        e.v = this;
                        throw e;
                    } catch (IOException ioException) {
                        // Any other IOException is rewrapped with the same message, so callers see
                        // only InvalidProtocolBufferException, again carrying this partial
                        // message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioException.getMessage());
                        wrapped.v = this;
                        throw wrapped;
                    }
                } catch (Throwable throwable) {
                    // On any failure the list is still frozen and the unknown fields are captured,
                    // so the partial message attached to the exception is consistent before the
                    // exception propagates.
                    if ((mutableBits & 1) == 1) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Called before output.i(). The finally block stores the bytes even if
                        // this call throws an IOException, which is ignored.
                        unknownFieldsStream.a();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = output.i();
                    }
                    throw throwable;
                }
            }
            // The success path repeats the same freeze-and-capture steps as the failure path.
            if ((mutableBits & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsStream.a();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = output.i();
            }
        } catch (Throwable throwable) {
            // Rethrowing this way lets a checked InvalidProtocolBufferException leave a
            // constructor that declares none, so mergeFromStream can still catch it by type.
            throw rethrow(throwable);
        }
    }

    /**
     * Mutable accumulator for ItemList. Messages are merged in, and build or buildPartial then
     * produces an ItemList that shares the builder's list.
     */
    public static final class Builder extends cj.GeneratedMessageLite.Builder implements cj.MessageLiteOrBuilder {
        /**
         * Bit 0 set means items is this builder's private ArrayList. Clear means the list is
         * shared with a message or is the empty list, and must be copied before adding.
         */
        public int bitField;
        public List<Item> items = Collections.emptyList();

        /**
         * Parses a whole ItemList from the stream and merges it in. If parsing fails with
         * InvalidProtocolBufferException, the elements read before the error are merged first and
         * the exception is then rethrown.
         */
        public final void mergeFromStream(cj.CodedInputStream cis, cj.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            ItemList itemList = null;
            ItemList parsed;
            try {
                try {
                    // keeps the checked catch clause below reachable
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Dereferences PARSER, so a null PARSER fails here, even though the message is
                    // then built by calling the stream constructor directly.
                    ItemList.PARSER.getClass();
                    parsed = new ItemList(cis, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    itemList = (ItemList) e.v;
                    throw e;
                }
            } catch (Throwable throwable) {
                // itemList stays null for failures other than InvalidProtocolBufferException, so
                // nothing is merged in that case.
                if (itemList != null) {
                    mergeFrom(itemList);
                }
                throw throwable;
            }
            mergeFrom(parsed);
        }

        @Override
        public final Object clone() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final cj.GeneratedMessageLite.Builder f_4() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * Produces a message without the initialization check that build performs.
         */
        public final ItemList buildPartial() {
            ItemList itemList = new ItemList(this);
            // Freezes a private list and clears bit 0, so the returned message and this builder
            // share one unmodifiable list, and a later merge copies it before appending.
            if ((this.bitField & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            itemList.items = this.items;
            return itemList;
        }

        @Override
        public final cj.MessageLite.Builder M(cj.CodedInputStream cis, cj.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            mergeFromStream(cis, extensionRegistry);

            return this;
        }

        @Override
        public final cj.MessageLite build() {
            // Throws UninitializedMessageException when the built message's c() reports false.
            ItemList result = buildPartial();
            if (result.c()) {
                return result;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public final cj.GeneratedMessageLite.Builder g(cj.GeneratedMessageLite generatedMessage) {
            mergeFrom((ItemList) generatedMessage);
            return this;
        }

        @Override
        public final cj.AbstractMessageLite.Builder e_4(cj.CodedInputStream cis, cj.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            mergeFromStream(cis, extensionRegistry);
            return this;
        }

        /**
         * Appends the other message's items after this builder's. For example, a builder sharing
         * [a] that merges [b, c] copies [a] into a new ArrayList, sets bit 0 and adds both, giving
         * [a, b, c]. A further merge of [d] then appends in place.
         */
        public final void mergeFrom(ItemList aPlaylist) {
            // The identity check against the empty default instance skips all work, including the
            // unknown-fields step.
            if (aPlaylist == ItemList.DEFAULT_INSTANCE) {
                return;
            }
            if (!aPlaylist.items.isEmpty()) {
                // With nothing held yet, the source's list is shared without copying and bit 0 is
                // cleared, so the next non-empty merge copies it first.
                if (this.items.isEmpty()) {
                    this.items = aPlaylist.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(aPlaylist.items);
                }
            }
            // The source's unknownFields are passed to v.f and the result is kept in v, even when
            // the source has no items.
            this.v = this.v.f(aPlaylist.unknownFields);
        }
    }

    @Override
    public final cj.MessageLite.Builder b() {
        return new Builder();
    }

    @Override
    public final cj.MessageLite.Builder a() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean c() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
