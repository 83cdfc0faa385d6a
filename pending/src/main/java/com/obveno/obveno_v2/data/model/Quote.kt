package com.obveno.obveno_v2.data.model

import android.os.Parcel
import android.os.Parcelable

data class Quote(
    val id: Long?,
    val careorganization_id: Long?,
    val user_id: Long?,
    val careorganization_quote_type_id: Long?,
    val financial_contact_id: Long?,
    val financial_connection_id: Long?,
    val reference_id: String?,
    val status: String?,
    val expires_at: String?,
    val active_at: String?,
    val offered_at: String?,
    val responded_at: String?,
    val responded_by: Long?,
    val link_reference_id: Long?,
    val archive_at: String?,
    val created_at: String?,
    val createdby_user_id: Long?,
    val modified_at: String?,
    val deleted_at: String?,
    val comments: String?,
    val hubspot_deal_id: Long?,
    val client_status: String?,
    val data: QuoteData?,
    val attachments: List<ResponseImage>? = arrayListOf(),
    val balance_as_of: String?,
    val quote_start_date: String?,
    val quote_end_date: String?
) : Parcelable {

    // ------------------------------
    // Parcelable Implementation
    // ------------------------------
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Writes a presence flag of 1 followed by the value; null values write only a 0 flag
        fun Long.writeNullable(p: Parcel) {
            p.writeInt(1)
            p.writeLong(this)
        }

        // writeNullable returns Unit, which is non-null, so the elvis branch runs only when the
        // field itself is null. For id = 5 and careorganization_id = null this writes int 1, long
        // 5, then int 0.
        id?.writeNullable(dest) ?: dest.writeInt(0)
        careorganization_id?.writeNullable(dest) ?: dest.writeInt(0)
        user_id?.writeNullable(dest) ?: dest.writeInt(0)
        careorganization_quote_type_id?.writeNullable(dest) ?: dest.writeInt(0)
        financial_contact_id?.writeNullable(dest) ?: dest.writeInt(0)
        financial_connection_id?.writeNullable(dest) ?: dest.writeInt(0)

        dest.writeString(reference_id)
        dest.writeString(status)
        dest.writeString(expires_at)
        dest.writeString(active_at)
        dest.writeString(offered_at)
        dest.writeString(responded_at)

        responded_by?.writeNullable(dest) ?: dest.writeInt(0)
        link_reference_id?.writeNullable(dest) ?: dest.writeInt(0)

        dest.writeString(archive_at)
        dest.writeString(created_at)
        createdby_user_id?.writeNullable(dest) ?: dest.writeInt(0)

        dest.writeString(modified_at)
        dest.writeString(deleted_at)
        dest.writeString(comments)

        hubspot_deal_id?.writeNullable(dest) ?: dest.writeInt(0)
        dest.writeString(client_status)

        // data
        if (data == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // QuoteData is written inline without a class name, so it must be read back with
            // QuoteData.createFromParcel rather than readParcelable, or the stream goes out of
            // step.
            data.writeToParcel(dest, flags)
        }

        // attachments
        if (attachments == null) dest.writeInt(0) else {
            // The presence flag keeps a null list apart from an empty one. Null writes 0; an empty
            // list writes 1, 0; two images write 1, 2, then both parcelables.
            dest.writeInt(1)
            dest.writeInt(attachments.size)
            // writeParcelable records each element's class name before its fields, which is why
            // the reader uses readParcelable with a class loader.
            attachments.forEach { dest.writeParcelable(it, flags) }
        }

        dest.writeString(balance_as_of)
        dest.writeString(quote_start_date)
        dest.writeString(quote_end_date)
    }

    /**
     * Android locates the creator through a static field named CREATOR, which this named companion
     * object provides on Quote.
     */
    companion object CREATOR : Parcelable.Creator<Quote> {

        override fun createFromParcel(parcel: Parcel): Quote {

            // This mirrors writeNullable: a 0 flag means no long follows.
            fun Parcel.readLongNullable(): Long? = if (readInt() == 0) null else readLong()

            // Arguments are read in exactly the order writeToParcel wrote them, since a Parcel
            // carries no field names. Adding, removing or reordering a field on one side only
            // shifts every later read.
            return Quote(
                id = parcel.readLongNullable(),
                careorganization_id = parcel.readLongNullable(),
                user_id = parcel.readLongNullable(),
                careorganization_quote_type_id = parcel.readLongNullable(),
                financial_contact_id = parcel.readLongNullable(),
                financial_connection_id = parcel.readLongNullable(),

                reference_id = parcel.readString(),
                status = parcel.readString(),
                expires_at = parcel.readString(),
                active_at = parcel.readString(),
                offered_at = parcel.readString(),
                responded_at = parcel.readString(),

                responded_by = parcel.readLongNullable(),
                link_reference_id = parcel.readLongNullable(),

                archive_at = parcel.readString(),
                created_at = parcel.readString(),
                createdby_user_id = parcel.readLongNullable(),

                modified_at = parcel.readString(),
                deleted_at = parcel.readString(),
                comments = parcel.readString(),
                hubspot_deal_id = parcel.readLongNullable(),
                client_status = parcel.readString(),

                data = if (parcel.readInt() == 0) null else QuoteData.createFromParcel(parcel),


                attachments = if (parcel.readInt() == 0) null else {
                    // A null flag yields null here, not the arrayListOf() default, so a round trip
                    // keeps a null attachments list null.
                    val size = parcel.readInt()
                    List(size) {
                        // The class loader lets the framework resolve the ResponseImage class
                        // named in the stream.
                        parcel.readParcelable<ResponseImage>(ResponseImage::class.java.classLoader)!!
                    }
                },


                balance_as_of = parcel.readString(),
                quote_start_date = parcel.readString(),
                quote_end_date = parcel.readString()
            )
        }

        /**
         * The Creator contract requires a typed array; its slots start as null.
         */
        override fun newArray(size: Int): Array<Quote?> = arrayOfNulls(size)
    }
    // ------------------------------
    // Nested Data Class + Parcelable
    // ------------------------------

    data class QuoteData(
        val total_amount: Double?,
        val funding_sources: List<QuoteFundingSource>?,
        val fees_and_charges: List<QuoteFeeAndCharge>?,
        val recurring_services: List<QuoteRecurringService>?,
        val once_off_items: List<QuoteOnceOffItem>?,
        val quote_summary: QuoteSummary?,
        val balance_funds: BalanceFunding?
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The field order here must match createFromParcel below. Each nullable value gets a 0 or
         * 1 flag, and each list a flag, a size and its elements.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // total_amount
            if (total_amount == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(total_amount)
            }

            // funding_sources
            if (funding_sources == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(funding_sources.size)
                funding_sources.forEach { parcel.writeParcelable(it, flags) }
            }

            // fees_and_charges
            if (fees_and_charges == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(fees_and_charges.size)
                fees_and_charges.forEach { parcel.writeParcelable(it, flags) }
            }

            // recurring_services
            if (recurring_services == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(recurring_services.size)
                recurring_services.forEach { parcel.writeParcelable(it, flags) }
            }

            // once_off_items
            if (once_off_items == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(once_off_items.size)
                once_off_items.forEach { parcel.writeParcelable(it, flags) }
            }

            // quote_summary
            if (quote_summary == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // The summary and balance objects go inline after their flag and are read back
                // with their own createFromParcel.
                quote_summary.writeToParcel(parcel, flags)
            }
            if (balance_funds == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                balance_funds.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<QuoteData> {
            override fun createFromParcel(parcel: Parcel): QuoteData = QuoteData(
                total_amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                funding_sources = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // Elements written by writeParcelable are never null because the list type
                    // forbids it, so a null here means the stream is out of step.
                    parcel.readParcelable(QuoteFundingSource::class.java.classLoader)!!
                },
                fees_and_charges = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    parcel.readParcelable(QuoteFeeAndCharge::class.java.classLoader)!!
                },
                recurring_services = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    parcel.readParcelable(QuoteRecurringService::class.java.classLoader)!!
                },
                once_off_items = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    parcel.readParcelable(QuoteOnceOffItem::class.java.classLoader)!!
                },
                quote_summary = if (parcel.readInt() == 0) null else QuoteSummary.createFromParcel(
                    parcel
                ),
                balance_funds = if (parcel.readInt() == 0) null else BalanceFunding.createFromParcel(
                    parcel
                )
            )

            override fun newArray(size: Int): Array<QuoteData?> = arrayOfNulls(size)
        }
    }
}
