/*
 * Holds a fixture date, its tour game day id, and selection state.
 */
package com.teltezo.gaming.repository.pojo.Fixtures

data class FixturesDatePojo(
        var fixtureDate: String,
        var tourGameDayId: Int,
        var isSelected: Boolean = false
)
