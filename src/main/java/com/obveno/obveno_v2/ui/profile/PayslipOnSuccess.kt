package com.obveno.obveno_v2.ui.profile

//download payslip request on success
fun ProfileViewModel.payslipOnSuccess(){
    // Only a flag is set here; no payslip data passes through.
    startDownloadPayslip.value = true
}
