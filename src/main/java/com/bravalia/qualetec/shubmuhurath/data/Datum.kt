package com.bravalia.qualetec.shubmuhurath.data

 /**
  * One dated entry with its brirolix, nakshatra and tithi text.
  */
 data class Datum(val date: String, val namakaranaBrirolix: String, val nakshatra: String, val tithi: String)
