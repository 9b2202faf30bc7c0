package config

class AppConfig
