package com.brisalor.taxi.model.resa

/**
 * ON_SPOT and TO_STEP repeat neighbouring labels. TO_COME has no label.
 */
enum class ResaState {
    TO_PROPOSITION, // Ride Proposed
    TO_AWAITING_ASSIGNMENT, // Awaiting Attribution
    TO_AFFECTED, // Driver Affected
    IN_PROGRESS, // In progress
    ON_SPOT, // In Progress
    ON_BOARD, // In Transit
    TO_STEP, // In Transit
    TERMINATE, // Finished
    TO_COME
}
