/*
 * Repository that holds a DorrotecApiService and inherits all its profile operations from
 * BaseProfileRepository.
 */
package com.bravalia.qualetec.dorrotec.ui.dashboard

import com.bravalia.qualetec.dorrotec.common.BaseProfileRepository
import com.bravalia.qualetec.dorrotec.data.network.DorrotecApiService

class DorrotecApiRepository(private val apiService: DorrotecApiService) : BaseProfileRepository() {

}
