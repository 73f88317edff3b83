package com.teltezo.gaming.repository.pojo.Fixtures

import com.teltezo.gaming.repository.models.api.fixtures.FixtureValueItem
import org.json.JSONObject
import java.io.Serializable

/**
 * Only mjsonObject may be null; the other four are required.
 */
data class FixturesPojo(
        var fixtureDate: String,
        var fixtureValueItem: FixtureValueItem,
        var mButtonText:String,
        var mFlagUrl:String,
        var mjsonObject: JSONObject?
) : Serializable {

}
