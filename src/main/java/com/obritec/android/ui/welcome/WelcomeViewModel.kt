package com.obritec.android.ui.welcome

import app.ui.base.BaseViewModel

class WelcomeViewModel : BaseViewModel()
