/*
 * Spring Boot entry point that also scans this package and those below it for @FeignClient
 * interfaces and registers them as beans.
 */
package com.melnelor.micro;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class MicroClientApplication {

	public static void main(String[] args) {
		SpringApplication.run(MicroClientApplication.class, args);
	}
}
