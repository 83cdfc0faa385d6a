/*
 * Client categories, each with an id from 1 to 20 in declaration order and a display label. No
 * lookup from label or id is defined here, so callers resolve entries themselves.
 */
package com.obveno.obveno_v2.data.enums

public enum class ClientTypes(
  val id: Long,
  val value: String
) {

    /**
     * Ids run one ahead of the ordinal, so ACTIVE_CLIENT is id 1 at ordinal 0 and EXIT_COMPLETE is
     * id 20 at ordinal 19. Reordering the entries breaks that match.
     */
    ACTIVE_CLIENT(1, "Active Client"),
    ALL_PAST_CLIENTS(2, "All Past Clients"),
    CLIENT_WITH_BIRTHDAYS(3, "Client with Birthdays"),
    LEAD(4, "Lead"),
    DID_NOT_BECOME_A_CLIENT(5, "Did Not Become A Client"),
    NO_LONGER_A_CLIENT(6, "No Longer A Client"),
    NO_LONGER_A_CLIENT_WIP(7, "No Longer A Client WIP"),
    NOT_A_CLIENT_OR_A_LEAD(8, "Not A Client Or A Lead"),
    MARKETING_QUALIFIED_LEAD(9, "Marketing Qualified Lead"),
    SALE_QUALIFIED_LEAD(10, "Sale Qualified Lead"),
    OPPORTUNITY_TO_PROVIDE_CARE(11, "Opportunity to Provide Care"),
    BUDGETING_QUOTING_QUALIFYING(12, "Budgeting, Quoting & Qualifying"),
    CONTRACT(13, "Contract"),
    ONBOARDING_INTAKE(14, "Onboarding & Intake"),
    ACTIVE_CLIENT_ON_LEAVE(15, "Active Client On Leave"),
    RENEWAL_AND_REASSESSMENT_DUE(16, "Renewal and Reassessment Due"),
    RECENTLY_RENEWED_ACTIVE_CLIENT(17, "Recently Renewed Active Client"),
    EXIT_INITIATED(18, "Exit Initiated"),
    EXIT_PROCESSING(19, "Exit Processing"),
    EXIT_COMPLETE(20, "Exit Complete")

}
